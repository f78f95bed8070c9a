/*
 * Declares the profile-screen binding. It keeps references to the header, profile, avatar,
 * setting-item and text views passed in at construction. It also holds two bindable variables: a
 * SelfViewModel and an IUserPanel.UserInfoFields. Subclasses supply the views from their mapped
 * layout array and implement the two setters that change the bound variables.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.router.interf.IUserPanel;
import com.framework.self.SelfViewModel;
import com.framework.widget.RoundImageView;
import com.framework.widget.SettingItemView;

public abstract class SelfFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutHeader;
    @NonNull
    public final ConstraintLayout layoutProfile;
    @NonNull
    public final FrameLayout frameAvatar;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together, so
     * showing or hiding this one switches the whole set.
     */
    @NonNull
    public final Group groupVip;
    @NonNull
    public final SettingItemView itemAccount;
    @NonNull
    public final SettingItemView itemPassword;
    @NonNull
    public final SettingItemView itemPhone;
    @NonNull
    public final SettingItemView itemLogout;
    /**
     * ivAvatar is a separate view from imgHead below, which is held as a RoundImageView.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final RoundImageView imgHead;
    @NonNull
    public final SettingItemView itemAbout;
    @NonNull
    public final SettingItemView itemFeedback;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Both bindable variables are nullable and stay null until their setters run.
     */
    @Bindable
    public SelfViewModel mViewModel;
    @Bindable
    public IUserPanel.UserInfoFields mUserPanel;

    public SelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout layoutHeader, ConstraintLayout layoutProfile, FrameLayout frameAvatar, Group groupVip, SettingItemView itemAccount, SettingItemView itemPassword, SettingItemView itemPhone, SettingItemView itemLogout, AppCompatImageView ivAvatar, AppCompatImageView ivArrow, TextView tvNickname,
                                  RoundImageView imgHead, SettingItemView itemAbout, SettingItemView itemFeedback, TextView tvLevel, TextView tvStatus,
                                  TextView tvLabel, TextView tvSubtitle, TextView tvTitle) {
        // _localFieldCount sets how many observable slots the base class allocates for this
        // layout's expressions.
        super(_bindingComponent, _root, _localFieldCount);

        // Each field is final and assigned only here. Since they are declared non-null, the caller
        // must pass the matching view for every parameter.
        this.layoutHeader = layoutHeader;
        this.layoutProfile = layoutProfile;
        this.frameAvatar = frameAvatar;

        this.groupVip = groupVip;
        this.itemAccount = itemAccount;
        this.itemPassword = itemPassword;
        this.itemPhone = itemPhone;
        this.itemLogout = itemLogout;
        this.ivAvatar = ivAvatar;
        this.ivArrow = ivArrow;
        this.tvNickname = tvNickname;
        this.imgHead = imgHead;
        this.itemAbout = itemAbout;
        this.itemFeedback = itemFeedback;
        this.tvLevel = tvLevel;
        this.tvStatus = tvStatus;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Takes the user-info fields to bind; null is accepted.
     */
    public abstract void setUserPanel(@Nullable IUserPanel.UserInfoFields userPanel);

    /**
     * Takes the view model to bind; null is accepted.
     */
    public abstract void setViewModel(@Nullable SelfViewModel viewModel);
}
