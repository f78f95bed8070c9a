/*
 * Binds a PullRefreshLoadMoreView, which is the layout's root, to the friends list and loading
 * flag of a SelectFriendFViewModel plus a BaseComAdapter, handing all three to
 * BindingAdapters.bindItems. Setters and field callbacks set bits in mDirtyFlags: 0x1 loading, 0x2
 * friends, 0x4 adapter, 0x8 view model, 0x10 full rebind. executeBindings tests only the combined
 * mask 0x1f, so any one of them repeats the whole read and bind.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import app.core.friend.BR;
import app.friend.BindingAdapters;
import androidx.databinding.ObservableList;
import androidx.databinding.DataBindingComponent;
import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

public class SelectFriendLoadMoreBinding extends SelectFriendListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // state
    public long mDirtyFlags = -1;
    public SelectFriendLoadMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree has a single bound view, so mapBindings fills a one-slot array and no ids are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SelectFriendLoadMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched fields: loading in slot 0 and friends in slot 1.
        super(bindingComponent, root, 2
            , (PullRefreshLoadMoreView) bindings[0]
            );
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // 0x4 is inside 0x1f, so a new adapter reruns the full read and bindItems call.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SelectFriendFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefreshing(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelList(((ObservableList<BaseComAdapter.BaseBean>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshing(ObservableBoolean ViewModelRefreshing, int fieldId) {
        // Only BR._all marks the flag dirty and requests a rebind; the friends handler below does
        // the same with 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelList(ObservableList<BaseComAdapter.BaseBean> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes during binding schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        BaseComAdapter adapter = mAdapter;
        // viewModel
        SelectFriendFViewModel viewModel = mViewModel;
        boolean viewModelRefreshingGet = false;
        // viewModel.refreshing
        ObservableBoolean viewModelRefreshing = null;
        // viewModel.friends
        ObservableList<BaseComAdapter.BaseBean> viewModelFriends = null;


        if ((dirtyFlags & 0x1fL) != 0) {



                // With a null view model both locals stay null, so updateRegistration unregisters
                // both slots and bindItems gets a null list and false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelRefreshing = viewModel.loading;
                    // read viewModel.friends
                    viewModelFriends = viewModel.friends;
                } else {
                    viewModelFriends = null;
                }
                updateRegistration(0, viewModelRefreshing);
                updateRegistration(1, viewModelFriends);


            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.get()
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1fL) != 0) {

            // All three inputs go in together on every pass, whichever bit caused it.
            BindingAdapters.bindItems(this.refreshView, viewModelFriends, viewModelRefreshingGet, adapter);
        }
    }
}
