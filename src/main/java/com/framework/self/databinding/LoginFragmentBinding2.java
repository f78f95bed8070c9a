/*
 * Connects a LoginFMViewModel to the login layout through Android data binding. Setting the view
 * model, or a change in one of its observables, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-registers the observables it reads and
 * refreshes only the views whose inputs changed. Edits in the two text fields flow back into the
 * view model through cphoneWatcher and ccodeWatcher. Clicks on three views reach onItemClick,
 * which calls one view model method per view. Every read and write of mDirtyFlags in this class
 * happens inside synchronized(this).
 */
package com.framework.self.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.BR;
import com.framework.self.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the login view model. loading shows or hides the progress bar, verifyButtonText sets the
 * text and enabled state of loginButton, account and verifyCode sync both ways with the two edit
 * texts, and three views send clicks to view model methods.
 */
public class LoginFragmentBinding2 extends LoginBinding implements app.ui.click.ViewClickListener.ClickCallback  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots 7 to 10 of the bindings
     * array. Slots 1 to 6 hold the bound views and slot 0 the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.code_root, 8);
        sViewsWithIds.put(R.id.tv_prompt, 9);
        sViewsWithIds.put(R.id.tv_login_btn, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree from root and fills an 11-slot array, which the other
     * constructor unpacks by index.
     */
    public LoginFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observable slots this binding can register, matching
     * onFieldChange cases 0 to 3. Each cast assumes the layout put that view type at that index;
     * if it did not, a ClassCastException is thrown here.
     */
    public LoginFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.framework.widget.RoundImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these bound views.
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.progress.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.loginButton.setTag(null);
        this.agreementText.setTag(null);
        // Links the root view to this binding object so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new app.ui.click.ViewClickListener(this, 3);
        mCallback7 = new app.ui.click.ViewClickListener(this, 1);
        mCallback5 = new app.ui.click.ViewClickListener(this, 2);
        // Runs after the listener fields are assigned, so the first binding pass attaches non-null
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns only bit 0x20 rather than OR-ing it. Every mask in executeBindings includes
        // 0x20, so a full pass still re-reads every value and also attaches the watchers and
        // listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can only be set through setViewModel.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. There are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.framework.self.login.LoginFMViewModel ViewModel) {
        // Stores the model without registering its observables. That happens in the next
        // executeBindings through updateRegistration, so until then changes in the new model do
        // not reach onFieldChange.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four field masks (0x31, 0x32, 0x34, 0x38), so the next pass
            // re-reads every field from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loading, 1 for
        // verifyButtonText, 2 for account and 3 for verifyCode. Returning true makes the base
        // class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only BR._all, the id that ObservableBoolean and ObservableField send from set, marks bit
        // 0x1. Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyButtonText, int fieldId) {
        // Same rule as loading, applied to verifyButtonText on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing mDirtyFlags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
        int viewModelLoadingVisibility = 0;
        java.lang.String viewModelVerifyButtonTextGet;
        java.lang.String viewModelAccountGet;
        java.lang.String viewModelVerifyCodeGet;
        boolean verifyButtonEnabled;

        // 0x3f covers bits 0 to 5. When none is set, no value is read and none of the view updates
        // below fire.
        if ((dirtyFlags & 0x3fL) != 0) {
            boolean verifyButtonTextIsInitial = false;
            int loadingVisibility;
            // Example: after only loading changes, dirtyFlags is 0x1. 0x1 & 0x31 is non-zero, so
            // loading is read. 0x32, 0x34 and 0x38 each give 0, so the other values stay null and
            // only the progress bar is updated.
            long loadingFlags = dirtyFlags & 0x31L;
            if (loadingFlags != 0) {
                androidx.databinding.ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read ViewModel.loading
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering slot 0 with the observable just read keeps onFieldChange case 0 tied
                // to the current model's loading field.
                updateRegistration(0, viewModelLoading);
                boolean viewModelLoadingGet;
                if (viewModelLoading != null) {
                    // read ViewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    // With no model or no loading field, loading counts as false and the progress
                    // bar becomes GONE.
                    viewModelLoadingGet = false;
                }
                if (loadingFlags != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read ViewModel.loading.get() ? View.VISIBLE : View.GONE
                loadingVisibility = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 never reaches a view: the progress bar is only updated under the same
                // 0x31 mask that would have computed a real value.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyButtonText;
                if (viewModel != null) {
                    // read ViewModel.verifyButtonText
                    viewModelVerifyButtonText = viewModel.verifyButtonText;
                } else {
                    viewModelVerifyButtonText = null;
                }
                updateRegistration(1, viewModelVerifyButtonText);
                if (viewModelVerifyButtonText != null) {
                    // read ViewModel.verifyButtonText.get()
                    viewModelVerifyButtonTextGet = viewModelVerifyButtonText.get();
                } else {
                    // A null text, from a missing model or field, never equals the literal below,
                    // so the button ends up disabled.
                    viewModelVerifyButtonTextGet = null;
                }
                // the button is only enabled while it shows "获取验证码" (get verification code)
                verifyButtonTextIsInitial = TextUtils.equals(viewModelVerifyButtonTextGet, "\u83b7\u53d6\u9a8c\u8bc1\u7801");
            } else {
                viewModelVerifyButtonTextGet = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAccount;
                if (viewModel != null) {
                    // read ViewModel.account
                    viewModelAccount = viewModel.account;
                } else {
                    viewModelAccount = null;
                }
                updateRegistration(2, viewModelAccount);
                if (viewModelAccount != null) {
                    // read ViewModel.account.get()
                    viewModelAccountGet = viewModelAccount.get();
                } else {
                    viewModelAccountGet = null;
                }
            } else {
                viewModelAccountGet = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode;
                if (viewModel != null) {
                    // read ViewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                } else {
                    viewModelVerifyCode = null;
                }
                updateRegistration(3, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    // read ViewModel.verifyCode.get()
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                } else {
                    viewModelVerifyCodeGet = null;
                }
            } else {
                viewModelVerifyCodeGet = null;
            }
            // verifyButtonTextIsInitial keeps its false start when bit 0x32 is clear. loginButton
            // is only touched under 0x32, so that default is never applied.
            verifyButtonEnabled = verifyButtonTextIsInitial;
            viewModelLoadingVisibility = loadingVisibility;
        } else {
            // Reached only when no bit of 0x3f is set; none of the view updates below fire in that
            // case.
            viewModelVerifyCodeGet = null;
            viewModelVerifyButtonTextGet = null;
            viewModelAccountGet = null;
            verifyButtonEnabled = false;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        // Watchers and click listeners are attached only on a full invalidation; setViewModel's
        // 0x10 alone does not attach them again. They read mViewModel when they fire, so they
        // still reach a model set later.
        if ((dirtyFlags & 0x20L) != 0) {
            // The three callback arguments are null and only the last argument, the inverse
            // listener, is given. The adapter calls cphoneWatcher when accountEdit's text changes,
            // and ccodeWatcher for passwordEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, cphoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, ccodeWatcher);
            this.container.setOnClickListener(mCallback5);
            this.loginButton.setOnClickListener(mCallback7);
            this.agreementText.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // VISIBLE while loading is true, GONE otherwise.
            this.progress.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Both the enabled state and the text come from the same verifyButtonText read. The
            // button is enabled only while its text equals the literal compared above.
            this.loginButton.setEnabled(verifyButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelVerifyButtonTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel when the click happens, so a click before setViewModel, or
        // after the model is set to null, does nothing. Example: sourceId 1 comes from
        // loginButton's listener and calls requestVerifyCode.
        switch(sourceId) {
            case 1: {
                com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.requestVerifyCode();
                }
                break;
            }
            case 2: {
                com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.loginWithCode();
                }
                break;
            }
            case 3: {
                com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.showQuickLogin();
                }
                break;
            }
        }
    }
    // inverse binding: writes the account edit text back into ViewModel.account
    public androidx.databinding.InverseBindingListener cphoneWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Setting account fires onChangeViewModelAccount, which sets bit 0x4, so the next pass
            // writes the same string back into accountEdit. With no model or no account field, the
            // edit stays only in the view.
            java.lang.String accountEditGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
            com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.set(accountEditGetText);
                }
            }
        }
    };
    // inverse binding: writes the code edit text back into ViewModel.verifyCode
    public androidx.databinding.InverseBindingListener ccodeWatcher = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Works like cphoneWatcher, for passwordEdit and verifyCode: the set marks bit 0x8.
            // With no model or no verifyCode field, the typed code is not stored.
            java.lang.String passwordEditGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            com.framework.self.login.LoginFMViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = viewModel.verifyCode;
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(passwordEditGetText);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.loading
        flag 1 (0x2L): ViewModel.verifyButtonText
        flag 2 (0x4L): ViewModel.account
        flag 3 (0x8L): ViewModel.verifyCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): ViewModel.loading.get() == false
        flag 7 (0x80L): ViewModel.loading.get() == true
    flag mapping end*/
}
