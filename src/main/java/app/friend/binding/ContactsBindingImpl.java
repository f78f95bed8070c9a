/*
 * Binds the contacts screen to a ContactsFViewModel and a BaseComAdapter. It pushes the view
 * model's contact list, its loading flag and the adapter into the pull-to-refresh view through
 * BindingAdapters.bindItems, and writes a contact-count title into titleView. Setters and
 * observable callbacks only OR bits into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes a copy of those bits, clears them, and uses them to decide
 * which views to update. The two observables are registered again on every pass, so a new view
 * model moves the listeners to its own loading flag and contact list.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.core.friend.BR;
import app.friend.BindingAdapters;
import com.framework.friend.R;
import com.framework.friend.contacts.ContactsFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.SearchView;
import com.framework.widget.fresh.PullRefreshLoadMoreView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactsBindingImpl extends ContactsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit meanings are 0x1 loading changed, 0x2 contacts changed, 0x4 adapter set, 0x8 view model
     * set and 0x10 full invalidation. The all-ones start keeps hasPendingBindings true until the
     * constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;

    public ContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root layout 0, title 1, refresh view 2 and search 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (loading) and 1 (contacts)
        // in onFieldChange.
        super(bindingComponent, root, 2
                , (PullRefreshLoadMoreView) bindings[2]
                , (SearchView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x10 lies inside both executeBindings masks, 0x1f
            // and 0x1a, so one full pass refreshes both the list and the title.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ContactsFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in both masks, so a new view model re-reads loading and contacts,
            // registers them again and rewrites the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 0x4 is only in mask 0x1f, so a new adapter re-runs bindItems but leaves the
            // title unchanged.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so callers must supply the view model and adapter through
        // setViewModel and setAdapter.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading flag and id 1 is the contact list, the same slots that
        // executeBindings passes to updateRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelContacts((ObservableList<BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1 and returns true, which requests
        // a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelContacts(ObservableList<BaseComAdapter.BaseBean> ViewModelContacts, int fieldId) {
        // Bit 0x2 falls inside mask 0x1a, so a change to the contact list refreshes both the list
        // binding and the count title.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        String viewModelContactsSizeAndStringValueViewModelContactsSizeR0 = null;
        ObservableList<BaseComAdapter.BaseBean> viewModelContacts = null;
        int viewModelContactsSize = 0;
        ObservableBoolean viewModelLoading = null;
        BaseComAdapter adapter = mAdapter;
        ContactsFViewModel viewModel = mViewModel;
        String viewModelContactsSizeAndStringValueViewModelContactsSizeR0M1ViewModelContactsSize = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
                // read viewModel.contacts
                viewModelContacts = viewModel.contacts;
            }
            // Registering null drops the previous listener, so with a null view model bindItems
            // receives loading false and a null list.
            updateRegistration(0, viewModelLoading);
            updateRegistration(1, viewModelContacts);
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }

            // Mask 0x1a covers contacts (0x2), view model (0x8) and full invalidation (0x10). A
            // change to loading alone, or to the adapter alone, skips the title.
            if ((dirtyFlags & 0x1aL) != 0) {
                // A null list counts as 0. For example, three contacts give "共3联系人" and no list
                // gives "共0联系人".
                if (viewModelContacts != null) {
                    // read viewModel.contacts.size()
                    viewModelContactsSize = viewModelContacts.size();
                }

                // read ("共" + viewModel.contacts.size())
                viewModelContactsSizeAndStringValueViewModelContactsSizeR0 = ("共" + viewModelContactsSize);
                // read ("共" + viewModel.contacts.size()) + ("联系人")
                viewModelContactsSizeAndStringValueViewModelContactsSizeR0M1ViewModelContactsSize = (viewModelContactsSizeAndStringValueViewModelContactsSizeR0) + ("联系人");
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Any of the five bits re-runs bindItems with the list, the loading value and the
            // current adapter.
            BindingAdapters.bindItems(this.refreshView, viewModelContacts, viewModelLoadingGet, adapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelContactsSizeAndStringValueViewModelContactsSizeR0M1ViewModelContactsSize);
        }
    }
}
