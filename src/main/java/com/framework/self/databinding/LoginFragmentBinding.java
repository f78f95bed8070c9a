/*
 * Declares the login form binding. It holds seven view references fixed at construction and a
 * bindable LoginFMViewModel that subclasses set through setViewModel. Subclasses decide which
 * layout view fills each field.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.login.LoginFMViewModel;
import com.framework.widget.RoundImageView;

public abstract class LoginFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView imgLogo;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final RelativeLayout layoutForm;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvHint;

    @Bindable
    public LoginFMViewModel mViewModel;

    public LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imgLogo
        , ProgressBar progressLoading
        , RelativeLayout layoutForm
        , TextView tvRegister
        , TextView tvAgreement
        , TextView tvAccount
        , TextView tvHint
    ) {
        // The local field count tells the base class how many observable slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.progressLoading = progressLoading;
        this.layoutForm = layoutForm;
        this.tvRegister = tvRegister;
        this.tvAgreement = tvAgreement;
        this.tvAccount = tvAccount;
        this.tvHint = tvHint;
    }

    /**
     * LoginFragmentBindingImpl stores the model, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setViewModel(@Nullable LoginFMViewModel viewModel);
}
