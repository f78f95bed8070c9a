/*
 * Declares the settings-screen binding with five view references and a bindable
 * SettingFMViewModel. SettingFragmentBindingImpl fills the views from its mapped array and
 * implements setViewModel.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.self.setting.SettingFMViewModel;
import com.framework.widget.SettingItemView;

public abstract class SettingFragmentBinding extends ViewDataBinding {

    @NonNull
    public final SettingItemView itemCache;
    @NonNull
    public final RelativeLayout layoutSettings;
    @NonNull
    public final SettingItemView itemNotify;
    @NonNull
    public final SettingItemView itemPrivacy;
    @NonNull
    public final SettingItemView itemClear;

    /**
     * SettingFragmentBindingImpl reads this at click time, so replacing it redirects clicks
     * without any rebinding.
     */
    @Bindable
    public SettingFMViewModel mViewModel;

    public SettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingItemView itemCache
        , RelativeLayout layoutSettings
        , SettingItemView itemNotify
        , SettingItemView itemPrivacy
        , SettingItemView itemClear
    ) {
        // SettingFragmentBindingImpl passes 0 here because nothing in its layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCache = itemCache;
        this.layoutSettings = layoutSettings;
        this.itemNotify = itemNotify;
        this.itemPrivacy = itemPrivacy;
        this.itemClear = itemClear;
    }

    /**
     * Accepts null; clicks are then ignored.
     */
    public abstract void setViewModel(@Nullable SettingFMViewModel viewModel);
}
