/*
 * Binds a location user-panel layout to a LocalViewModel: an avatar image, a latest-location
 * address line, a time line and two click targets. Setting the view model, or a change in one of
 * three observed values, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock, re-reads only the dirty values, re-registers their
 * observables by index and pushes them to the views. The two click targets use ClickListener
 * instances with ids 1 and 2, which call back into onAction to run the view model's reportSelf or
 * startReport.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.binding4.BindingAdapters;
import app.ui.BR;
import app.ui.location.generated.callback.ClickListener;

import com.framework.location.R;
import com.framework.location.local.LocalViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the user panel layout. Each bit of mDirtyFlags marks a group of views to rebind: 0x1
 * avatar, 0x2 location time, 0x4 location info, 0x10 view model, 0x20 click listeners.
 */
public class UserPanelBinding extends LocalBinding implements ClickListener.ClickCallback{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second number is the view's index in the array that mapBindings fills; for example
        // R.id.map lands at index 7, which the constructor passes to the parent as the map view.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.line, 9);
    }
    // bit flags of the bindings that have to be evaluated again
    public long mDirtyFlags = -1L;
    /**
     * Taken from bindings[3]; it has no entry in sViewsWithIds and receives the locate click
     * listener.
     */
    @NonNull
    public final TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener locateClickListener;
    @Nullable
    public final android.view.View.OnClickListener refreshClickListener;


    public UserPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // mapBindings fills an array of 10 views; indices 6 to 9 come from the ids registered
        // above.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void setViewModel(@Nullable LocalViewModel viewModel_) {
        this.mViewModel = viewModel_;
        synchronized(this) {
            // Bit 0x10 is part of the masks 0x31, 0x32 and 0x34, so a new view model makes the
            // next pass re-read all three values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int key) {
        // Each field index matches the updateRegistration index in executeBindings: 0 avatar, 1
        // location time, 2 location info.
        switch (fieldIndex) {
            case 0:
                return onChangeViewModelUserInfoAvatar(
                        (ObservableField<String>) observable, key);
            case 1:
                return onChangeViewModelLocationTime(
                        (ObservableLong) observable, key);
            case 2:
                return onChangeViewModelLocationInfo(
                        (ObservableField<String>) observable, key);
        }
        // Indices other than 0 to 2 are not observed here, so false reports that nothing needs
        // rebinding.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not OR-ed; 0x20 falls inside every branch mask, so the next
            // pass rebinds all three values and reattaches both click listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, so nothing is stored through this path.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public UserPanelBinding(DataBindingComponent bindingComponent, View root_,
                             Object[] bindings) {
        // 3 is the number of observable slots this binding can register, matching indices 0 to 2
        // in onFieldChange.
        super(bindingComponent, root_, 3
                , (android.widget.LinearLayout) bindings[0]
                , (com.framework.widget.RoundImageView) bindings[1]
                , (android.view.View) bindings[9]
                , (com.framework.map.view.CusTextureMapView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (com.framework.widget.toolbar.CusToolbar) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // The tags that data binding used to locate these views are cleared once the views are
        // bound.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.descText.setTag(null);
        // Stores this binding on the root view so it can be found again from there.
        setRootTag(root_);
        // The ids 1 and 2 come back as sourceId in onAction and select which view-model method
        // runs.
        this.locateClickListener = new ClickListener(this, 1);
        this.refreshClickListener = new ClickListener(this, 2);
        // Replaces the initial -1 with 0x20, so the first executeBindings binds every value and
        // listener.
        invalidateAll();
    }

    public final boolean onChangeViewModelUserInfoAvatar(ObservableField<String> viewModelUserInfoAvatar, int key) {
        // Only BR._all, meaning the whole value changed, marks the avatar dirty; other property
        // ids are ignored.
        if (key == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLocationTime(ObservableLong viewModelLocationTime, int key) {
        if (key == BR._all) {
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
        long locationTimeValue = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocalViewModel viewModel = this.mViewModel;
        com.framework.router.interf.IUserPanel.UserInfoFields userInfo = null;
        java.lang.String avatarIfUserInfoStr = null;
        androidx.databinding.ObservableField<java.lang.String> avatar = null;
        java.lang.String vieLocationInfoTextSt = null;

        // 0x37 joins the value bits 0x1, 0x2 and 0x4 with 0x10 and 0x20. For example, after only
        // onChangeViewModelLocationTime the flags are 0x2, so only the 0x32 branch runs and only
        // descText is updated.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    userInfo = viewModel.userInfo;
                }
                if (userInfo != null) {
                    // read viewModel.userInfo.avatar
                    avatar = userInfo.getAvatar();
                }
                // Registers before reading, so a later change to avatar calls onFieldChange with
                // index 0.
                updateRegistration(0, avatar);


                if (avatar != null) {
                    // read viewModel.userInfo.avatar.value
                    avatarIfUserInfoStr = avatar.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                ObservableLong locationTime = null;
                if (viewModel != null) {
                    // read viewModel.locationTime
                    locationTime = viewModel.getLocationTime();
                }
                // A null observable here drops any earlier registration at index 1.
                updateRegistration(1, locationTime);


                if (locationTime != null) {
                    // read viewModel.locationTime.value
                    locationTimeValue = locationTime.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {



                androidx.databinding.ObservableField<java.lang.String> locationInfo = null;
                if (viewModel != null) {
                    // read viewModel.locationInfo
                    locationInfo = viewModel.getLocationInfo();
                }
                updateRegistration(2, locationInfo);


                // A missing locationInfo or value leaves the string null, which the concatenation
                // below turns into the text "null" after the prefix.
                if (locationInfo != null) {
                    // read viewModel.locationInfo.value
                    vieLocationInfoTextSt = locationInfo.get();
                }


                // read ("最新位置：") + (viewModel.locationInfo.value)
                vieLocationInfoTextSt = ("最新位置：") + (vieLocationInfoTextSt);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // avatarIfUserInfoStr stays null when the view model, userInfo or avatar is missing,
            // and that null is passed on to loadImage.
            BindingAdapters.loadImage(this.avatarView, avatarIfUserInfoStr);
        }
        // Listeners are attached only on passes where bit 0x20 is set, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(locateClickListener);
            this.nameText.setOnClickListener(refreshClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, vieLocationInfoTextSt);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // locationTimeValue stays 0 when the view model or its ObservableLong is missing.
            BindingAdapters.bindTime(this.descText, locationTimeValue);
        }
    }
    public final boolean onChangeViewModelLocationInfo(ObservableField<String> viewModelLocationInfo, int key) {
        if (key == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onAction(int sourceId, android.view.View callbackArg_0) {
        // The view model is read at click time, so the currently set one receives the call; with
        // none set the click is ignored.
        LocalViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Source 1 is the locate listener on mboundView1, source 2 the refresh listener on
        // nameText.
        if (sourceId == 1) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.reportSelf();
            }
        } else if (sourceId == 2) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.startReport();
            }
        }
    }
}
