package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clicklistener.ClickListener;
import app.core.friend.BR;
import app.friend.BindingAdapters;

import com.framework.data.observe.EmergencyContactObserve;
import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.RoundImageView;
import com.framework.widget.ShadowConstraintLayout;

/**
 * Binds one emergency contact; the delete button asks the view model to delete it. Dirty bits are
 * 0x1 name, 0x2 mobile, 0x4 avatar, 0x8 observe, 0x10 view model and 0x20 full rebind.
 */
public class EmergencyContactItemBindingImpl extends EmergencyContactItemBinding implements ClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ShadowConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback;
    public long mDirtyFlags = -1;

    public EmergencyContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public EmergencyContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields: local id 0 is name, 1 mobile, 2 avatar.
        super(bindingComponent, root, 3
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.deleteText.setTag(null);
        setRootTag(root);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setObserve(@Nullable EmergencyContactObserve Observe) {
        this.mObserve = Observe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmergencyListFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // the adapter is not used by this layout
    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId <= 2) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmergencyContactObserve observe = mObserve;
        ObservableField<String> name = observe != null ? observe.name : null;
        ObservableField<String> mobile = observe != null ? observe.mobile : null;
        ObservableField<String> avatar = observe != null ? observe.avatar : null;
        if ((dirtyFlags & 0x29L) != 0) {
            updateRegistration(0, name);
            TextViewBindingAdapter.setText(this.nameText, name != null ? name.get() : null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            updateRegistration(1, mobile);
            TextViewBindingAdapter.setText(this.phoneText, mobile != null ? mobile.get() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            updateRegistration(2, avatar);
            BindingAdapters.bindHeadImage(this.avatarImage, avatar != null ? avatar.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.deleteText.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        EmergencyListFViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.deleteContact(mObserve);
        }
    }
}
