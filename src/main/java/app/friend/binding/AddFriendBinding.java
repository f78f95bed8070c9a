/*
 * Keeps an add-friend screen in step with its view model. The phone EditText is bound both ways to
 * viewModel.phone, viewModel.loading shows or hides a FrameLayout, and two views forward clicks to
 * the view model. Setters, field callbacks and invalidateAll only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes and clears those bits under the same lock and updates
 * only the views whose masks match. The bits are 0x1 for loading, 0x2 for phone, 0x8 for the view
 * model and 0x10 for everything.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.core.friend.BR;
import app.clicklistener.ClickListener;
import com.framework.friend.R;
import com.framework.friend.add.AddFriendFViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddFriendBinding extends FriendAddFBinding implements ClickListener.Callback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views listed here are found by id and stored at the given index of the bindings array.
        // mapBindings is asked for 8 slots, and indexes 5, 6 and 7 are filled from this table.
        sViewsWithIds.put(R.id.bg, 5);
        sViewsWithIds.put(R.id.mark, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }

    // writes the edited phone text back into viewModel.phone
    public InverseBindingListener clickListener = new InverseBindingListener() {
        // This listener is attached to phoneEdit during the first full rebind, so each edit is
        // copied into the view model. When the view model or its phone field is null, the edited
        // text is not stored.
        @Override
        public void onChange() {
            final String phoneGet = TextViewBindingAdapter.getTextString(AddFriendBinding.this.phoneEdit);
            AddFriendFViewModel viewModel = AddFriendBinding.this.mAddFriendViewModel;

            if (viewModel != null) {
                final ObservableField<String> phonePhone = viewModel.phone;
                if (phonePhone != null) {
                    // data.phone.set(java.lang.String)
                    phonePhone.set(phoneGet);
                }
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView4;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;

    public AddFriendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AddFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Slot 0 holds viewModel.loading and slot 1 holds
        // viewModel.phone, matching the ids in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2,
                (ImageView) bindings[5], (TextView) bindings[1], (EditText) bindings[2], (TextView) bindings[6], (ProgressBar) bindings[7], (TextView) bindings[3]);
        this.iconImage.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.addButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 2);
        // Both listeners are created once here, but they are attached to addButton and iconImage
        // only when executeBindings sees bit 0x10.
        mCallback7 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags instead of ORing them. 0x10 alone is enough because every
            // mask in executeBindings (0x1b, 0x19, 0x1a, 0x10) contains it.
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
    public void setAddFriendViewModel(@Nullable com.framework.friend.add.AddFriendFViewModel ViewModel) {
        this.mAddFriendViewModel = ViewModel;
        // Bit 0x8 is in both the loading mask 0x19 and the phone mask 0x1a. A new view model
        // therefore re-reads both fields and moves both observer registrations onto it.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false for every variable id, so the view model can be set only through
     * setAddFriendViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loading and 1 for phone. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeViewModelPhone(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only _all, a whole-value change, marks the field dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the loading handler but uses bit 0x2. On the next pass, only the
     * phone branch and setText run.
     */
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults apply when the view model or a field is null. Loading reads as false, so
        // the FrameLayout becomes GONE, and the phone text is null.
        int loadingVisibility = 0;
        ObservableField<String> viewModelPhone = null;
        String phoneText = null;
        boolean loading = false;
        ObservableBoolean viewModelLoading = null;

        AddFriendFViewModel viewModel = mAddFriendViewModel;
        // 0x1b is the union of the loading, phone, view-model and full-refresh bits. Example with
        // only phone changed, flags 0x2: this test passes. 0x19 & 0x2 is 0, so the loading branch
        // is skipped. 0x1a & 0x2 is nonzero, so phone is re-read, and at the end only setText
        // runs.
        if ((dirtyFlags & 0x1bL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Re-points slot 0 at the current loading field so that its later changes come
                    // back through onFieldChange with id 0. Slot 1 is handled the same way for
                    // phone below.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        loading = viewModelLoading.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(loading) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read viewModel.loading.get() ? VISIBLE : GONE
                    loadingVisibility = (loading) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.phone;
                        }
                        updateRegistration(1, viewModelPhone);


                        if (viewModelPhone != null) {
                            // read viewModel.phone.get()
                            phoneText = viewModelPhone.get();
                        }
                }
        }
        // Only full invalidation reaches this branch, so the click listeners and the text watcher
        // are attached once, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconImage.setOnClickListener(mCallback7);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, clickListener);
            this.addButton.setOnClickListener(mCallback6);
        }
        // Runs when phone, the view model or a full refresh is dirty. A null phoneText is passed
        // on as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, phoneText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The FrameLayout at binding index 4 is VISIBLE while loading is true and GONE
            // otherwise.
            this.mboundView4.setVisibility(loadingVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // sourceId 2 belongs to addButton and calls addFriend. sourceId 1 belongs to iconImage
            // and opens contacts.
            case 2: {
                // localize variables for thread safety
                AddFriendFViewModel viewModel2 = mAddFriendViewModel;

                if (viewModel2 != null) {
                    viewModel2.addFriend();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AddFriendFViewModel viewModel1 = mAddFriendViewModel;

                if (viewModel1 != null) {
                    viewModel1.openContacts();
                }
                break;
            }
        }
    }
}
