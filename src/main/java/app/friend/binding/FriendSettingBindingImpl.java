/*
 * Binds a settings layout of five setting rows, and wires each row to a view-model action through
 * a click listener that carries a numeric id. The constructor resolves the root and the rows,
 * creates the listeners and sets the full-invalidation flag. executeBindings attaches the
 * listeners only on that full pass. A click lands in onItemClick, which reads the view model at
 * that moment and calls the action that matches the id, so replacing the view model needs no
 * listener rebinding.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.friend.BR;

public class FriendSettingBindingImpl extends FriendSettingBinding implements app.clicklistener.ClickListener.Callback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.framework.theme.view.SettingView settingOne;
    @NonNull
    public final com.framework.theme.view.SettingView settingTwo;
    @NonNull
    public final com.framework.theme.view.SettingView settingThree;
    @NonNull
    public final com.framework.theme.view.SettingView settingFour;
    @NonNull
    public final com.framework.theme.view.SettingView settingFive;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onClickOne;
    @Nullable
    public final android.view.View.OnClickListener onClickFive;
    @Nullable
    public final android.view.View.OnClickListener onClickFour;
    @Nullable
    public final android.view.View.OnClickListener onClickTwo;
    @Nullable
    public final android.view.View.OnClickListener onClickThree;
    // dirty flag
    public long dirtyFlags = -1;

    public FriendSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, mapBindings fills six slots: the root at index 0 and the
        // five rows at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FriendSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingOne = (com.framework.theme.view.SettingView) bindings[1];
        this.settingOne.setTag(null);
        this.settingTwo = (com.framework.theme.view.SettingView) bindings[2];
        this.settingTwo.setTag(null);
        this.settingThree = (com.framework.theme.view.SettingView) bindings[3];
        this.settingThree.setTag(null);
        this.settingFour = (com.framework.theme.view.SettingView) bindings[4];
        this.settingFour.setTag(null);
        this.settingFive = (com.framework.theme.view.SettingView) bindings[5];
        this.settingFive.setTag(null);
        // Each view's tag is cleared once the view is held; setRootTag then marks the root as
        // belonging to this binding.
        setRootTag(root);
        // listeners
        onClickOne = new app.clicklistener.ClickListener(this, 1);
        onClickFive = new app.clicklistener.ClickListener(this, 5);
        onClickFour = new app.clicklistener.ClickListener(this, 4);
        onClickTwo = new app.clicklistener.ClickListener(this, 2);
        onClickThree = new app.clicklistener.ClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Overwrites every bit with 0x4, the only bit executeBindings acts on; requestRebind is called
     * outside the lock.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set from another thread is
        // visible here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.framework.friend.setting.FriendSettingFViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, so the view model reaches this binding only through
        // setViewModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one locked block means a change that arrives
        // during the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel alone the snapshot is 0x2, and 0x2 & 0x4 is 0, so the
        // listeners stay as attached and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.settingOne.setOnClickListener(this.onClickOne);
            this.settingTwo.setOnClickListener(this.onClickTwo);
            this.settingThree.setOnClickListener(this.onClickThree);
            this.settingFour.setOnClickListener(this.onClickFour);
            this.settingFive.setOnClickListener(this.onClickFive);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model into a local, so the null check and the call use the
        // same reference; a click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.framework.friend.setting.FriendSettingFViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.queryTrack();
                }
                break;
            }
            case 2: {
                // viewModel
                com.framework.friend.setting.FriendSettingFViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addLocationRemind();
                }
                break;
            }
            case 3: {
                // viewModel
                com.framework.friend.setting.FriendSettingFViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.addNormalRemind();
                }
                break;
            }
            case 4: {
                // viewModel
                com.framework.friend.setting.FriendSettingFViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.unbindFriend();
                }
                break;
            }
            case 5: {
                // viewModel
                com.framework.friend.setting.FriendSettingFViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.callPhone();
                }
                break;
            }
        }
    }
    // flag mapping
        // flag 1 (0x2L): viewModel
        // flag 2 (0x4L): invalidateAll
    // end flag mapping
}
