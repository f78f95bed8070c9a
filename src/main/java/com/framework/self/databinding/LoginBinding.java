/*
 * Abstract binding for a login layout: it holds the layout's root, the account and password
 * fields, an avatar, a progress bar, a container and four text views as final fields, plus a
 * bindable login view model whose setter a subclass must supply.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.login.LoginFMViewModel;
import com.framework.widget.RoundImageView;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Marked bindable so that a BR id exists for it in property-change notifications.
     */
    @Bindable
    public LoginFMViewModel mViewModel;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView forgetButton;
    @NonNull
    public final TextView registerButton;
    @NonNull
    public final TextView agreementText;


    /**
     * Views arrive already resolved by the subclass constructor and are only stored here;
     * _localFieldCount goes unchanged to ViewDataBinding, which uses it to size the observable
     * slots.
     */
    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root,
        EditText accountEdit, EditText passwordEdit, RoundImageView avatar, ProgressBar progress,
        RelativeLayout container, TextView loginButton, TextView forgetButton, TextView registerButton,
        TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.avatar = avatar;
        this.progress = progress;
        this.container = container;
        this.loginButton = loginButton;
        this.forgetButton = forgetButton;
        this.registerButton = registerButton;
        this.agreementText = agreementText;
    }

    public abstract void setViewModel(@Nullable LoginFMViewModel mViewModel);
}
