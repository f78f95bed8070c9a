/*
 * Binds a pull-to-refresh list and an SOS button to a FriendViewModel and an adapter. Setters and
 * observable callbacks OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-registers the view model's loading flag
 * and friend list as observed fields 0 and 1, and hands list, loading state and adapter to
 * BindingAdapters.bindItems. The SOS click goes through a ClickListener back to onItemClick, which
 * forwards it to the view model.
 */
package app.friend.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import app.friend.ui.BR;
import app.friend.BindingAdapters;
import app.clicklistener.ClickListener;

import com.framework.friend.FriendViewModel;
import com.framework.friend.R;
import com.framework.mvvm.BaseComAdapter;

public class FriendListBinding2 extends FriendListBinding implements ClickListener.Callback {

    /**
     * There are no included layouts; the SparseIntArray maps ids of views without binding
     * expressions to slots 3 and 4 of the bindings array, which the constructor casts to the
     * linear layout and the toolbar.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.d, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView sosButton;
    @Nullable
    public final android.view.View.OnClickListener sosClickListener;

    /**
     * Pending-work bits: 0x1 loading changed, 0x2 friend list changed, 0x4 adapter set, 0x8 view
     * model set, 0x10 full invalidation; it starts at -1 until the constructor's invalidateAll
     * replaces it.
     */
    public long dirtyFlags = -1;
    public FriendListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and returns a five-slot array: slots 0 to 2 come
        // from tagged views, 3 and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FriendListBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.framework.widget.fresh.PullToRefreshView) bindings[1]
            , (com.framework.widget.toolbar.CusToolbar) bindings[4]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.sosButton = (android.widget.ImageView) bindings[2];
        this.sosButton.setTag(null);
        this.refreshView.setTag(null);
        setRootTag(root);
        this.sosClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any partial bits; 0x10 alone still passes
                // the 0x1f test in executeBindings, so the list binding runs again as well.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((BaseComAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setFriendViewModel((FriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        // The bit is set before requestRebind so the scheduled pass sees it; 0x4 lies inside the
        // 0x1f mask, so a new adapter alone re-runs bindItems with the current list and loading
        // state.
        super.requestRebind();
    }
    @Override
    public void setFriendViewModel(@Nullable FriendViewModel FriendViewModel) {
        this.friendViewModel = FriendViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeFriendList((ObservableList<BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning true makes
        // ViewDataBinding schedule a rebind, while any other field id leaves the views untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFriendList(ObservableList<BaseComAdapter.BaseBean> FriendList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseComAdapter adapter = this.adapter;
        boolean loadingGet = false;
        androidx.databinding.ObservableBoolean Loading = null;
        ObservableList<BaseComAdapter.BaseBean> friendViewModelFriendList = null;
        FriendViewModel friendViewModel = this.friendViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {

                if (friendViewModel != null) {
                    // read friendViewModel.loading
                    Loading = friendViewModel.loading;
                    // read friendViewModel.friendList
                    friendViewModelFriendList = friendViewModel.friendList;
                }
                // Called even with null, which drops the listener on a previously observed loading
                // flag, so an old view model stops triggering rebinds.
                updateRegistration(0, Loading);
                updateRegistration(1, friendViewModelFriendList);


                if (Loading != null) {
                    // read friendViewModel.loading.get()
                    loadingGet = Loading.get();
                }
        }
        // 0x10 is only set by invalidateAll, so the listener is attached on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            this.sosButton.setOnClickListener(sosClickListener);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            BindingAdapters.bindItems(this.refreshView, friendViewModelFriendList, loadingGet, adapter);
        }
    }

    @Override
    public final void onItemClick(int BR, android.view.View view) {
        boolean friendViewModelJavaLangObjectNull = false;
        FriendViewModel friendViewModel = this.friendViewModel;


        friendViewModelJavaLangObjectNull = (friendViewModel != null);
        // Reached from the SOS button's ClickListener (id 1); the id is not checked, and a click
        // before any view model is set does nothing.
        if (friendViewModelJavaLangObjectNull) {



            friendViewModel.sendSos();
        }
    }
}
