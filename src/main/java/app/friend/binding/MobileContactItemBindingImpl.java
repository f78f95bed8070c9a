package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clicklistener.ClickListener;
import app.core.friend.BR;
import app.friend.BindingAdapters;

import com.framework.data.observe.MobileContactObserve;
import com.framework.friend.contacts.ContactsFViewModel;
import com.framework.mvvm.BaseComAdapter;

/**
 * Binds one phone contact (item_contacts_view): avatar, name and number; a tap on the row picks
 * the contact. Dirty bits are 0x1 label, 0x2 phone, 0x4 avatar, 0x8 contact, 0x10 view model and
 * 0x20 full rebind.
 */
public class MobileContactItemBindingImpl extends ContactsItemBinding implements ClickListener.Callback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback;
    public long mDirtyFlags = -1;

    public MobileContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MobileContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields: local id 0 is contactLabel, 1 contactPhone, 2 contactAvatar.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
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
    public void setMobileContact(@Nullable MobileContactObserve MobileContact) {
        this.mMobileContact = MobileContact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.observe);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContactsFViewModel ViewModel) {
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
        MobileContactObserve contact = mMobileContact;
        ObservableField<String> label = contact != null ? contact.contactLabel : null;
        ObservableField<String> phone = contact != null ? contact.contactPhone : null;
        ObservableField<String> avatar = contact != null ? contact.contactAvatar : null;
        if ((dirtyFlags & 0x29L) != 0) {
            updateRegistration(0, label);
            TextViewBindingAdapter.setText(this.nameText, label != null ? label.get() : null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            updateRegistration(1, phone);
            TextViewBindingAdapter.setText(this.phoneText, phone != null ? phone.get() : null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            updateRegistration(2, avatar);
            BindingAdapters.bindHeadImage(this.avatarImage, avatar != null ? avatar.get() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView0.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        ContactsFViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onContactSelected(mMobileContact);
        }
    }
}
