/*
 * Binds a layout made of a root LinearLayout, a PullToRefreshView, a clickable RelativeLayout and
 * a button TextView to an EmergencyListFViewModel and a BaseComAdapter. Setters and
 * observable-field callbacks OR bits into mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one step and refreshes only the
 * views whose inputs changed. The view model's loading flag and contacts list feed
 * BindingAdapters.bindItems, and its helpMode decides whether the RelativeLayout is shown. A click
 * on that layout reaches onItemClick, which calls callEmergency.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.core.friend.BR;
import app.friend.BindingAdapters;
import app.clicklistener.ClickListener;
import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingComponent;
import com.framework.friend.R;
import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;

public class EmergencyListBindingImpl extends EmergencyListBinding implements ClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button needs an id lookup; 3 is the slot it takes in the array that mapBindings
        // fills, while the other views are found by their binding tags.
        sViewsWithIds.put(R.id.btn, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;
    // state
    public long mDirtyFlags = -1;
    public EmergencyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 4-slot array: slot 0 is the root
        // LinearLayout, 1 the PullToRefreshView, 2 the RelativeLayout and 3 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmergencyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching the local ids 0 to
        // 2 used in onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (PullToRefreshView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are cleared once the views have been found, so they are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 loading flag, 0x2 helpMode, 0x4 contacts list, 0x8 adapter, 0x10
     * view model, 0x20 full rebind. Assigning 0x20 alone is enough, because every mask tested in
     * executeBindings includes that bit.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only in the 0x3d mask, so a new adapter redoes the list binding and leaves
            // helpMode alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable EmergencyListFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in both 0x3d and 0x32, so a new view model re-reads loading, contacts and
            // helpMode and moves the listeners onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as unhandled; values are supplied through the typed setters.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 loading, 1 helpMode, 2
        // contacts.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelHelpMode(((ObservableInt) object), fieldId);
            case 2 :
                return onChangeViewModelList(((ObservableList<BaseComAdapter.BaseBean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true to trigger a rebind;
        // any other property id is ignored. The two handlers below follow the same rule with 0x2
        // and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHelpMode(ObservableInt ViewModelHelpMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelList(ObservableList<BaseComAdapter.BaseBean> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change that arrives while views
            // are updated sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        BaseComAdapter adapter = mAdapter;
        // viewModel
        EmergencyListFViewModel viewModel = mViewModel;
        // viewModel.contacts
        ObservableList<BaseComAdapter.BaseBean> viewModelContacts;
        boolean viewModelRefreshingGet;
        int viewModelHelpModeVisibility;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x3d leaves out only the helpMode bit, so a helpMode change alone skips the list
            // work.
            if ((dirtyFlags & 0x3dL) != 0) {
                // viewModel.refreshing
                ObservableBoolean viewModelRefreshing;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.loading;
                    // read viewModel.contacts
                    viewModelContacts = viewModel.contacts;
                } else {
                    viewModelRefreshing = null;
                    viewModelContacts = null;
                }
                // updateRegistration moves the listeners in slots 0 and 2 to the current objects
                // and drops the old ones; with a null view model both slots are unregistered and
                // the list is bound with null and false.
                updateRegistration(0, viewModelRefreshing);
                updateRegistration(2, viewModelContacts);
                // read viewModel.refreshing.get()
                viewModelRefreshingGet = viewModelRefreshing != null ? viewModelRefreshing.get() : false;
            } else {
                viewModelRefreshingGet = false;
                viewModelContacts = null;
            }
            // 0x32 is helpMode, view model or full rebind.
            long helpModeFlags = dirtyFlags & 0x32L;
            if (helpModeFlags != 0) {
                // viewModel.helpMode
                ObservableInt viewModelHelpMode;
                if (viewModel != null) {
                    // read viewModel.helpMode
                    viewModelHelpMode = viewModel.helpMode;
                } else {
                    viewModelHelpMode = null;
                }
                boolean viewModelHelpModeOne = true;
                updateRegistration(1, viewModelHelpMode);
                // read viewModel.helpMode.get() == com.framework.constant.HelpListType.EDIT
                if ((viewModelHelpMode != null ? viewModelHelpMode.get() : 0) != com.framework.constant.HelpListType.EDIT) {
                    viewModelHelpModeOne = false;
                }
                if (helpModeFlags != 0) {
                    dirtyFlags |= viewModelHelpModeOne ? 0x80L : 0x40L;
                }
                // the help entry is hidden while helpMode is 1
                if (viewModelHelpModeOne) {
                    viewModelHelpModeVisibility = View.GONE;
                } else {
                    viewModelHelpModeVisibility = 0;
                }
            } else {
                viewModelHelpModeVisibility = 0;
            }
        } else {
            viewModelRefreshingGet = false;
            viewModelContacts = null;
            viewModelHelpModeVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind, since mCallback is final and never changes.
            this.mboundView1.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView1.setVisibility(viewModelHelpModeVisibility);
        }
        if ((dirtyFlags & 0x3dL) != 0) {

            // The contacts list, loading flag and adapter go in together, so any of the 0x3d bits
            // repeats the whole call.
            BindingAdapters.bindItems(this.refreshView, viewModelContacts, viewModelRefreshingGet, adapter);
        }
    }

    @Override
    public final void onItemClick(int flag, android.view.View paramView) {
        // localize variables for thread safety
        // viewModel
        EmergencyListFViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        // flag is not checked because 1 is the only click id; without a view model the click does
        // nothing.
        viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                viewModel.callEmergency();
            }
    }
}
