/*
 * Abstract binding holding four SettingItemView rows and a CusToolbar, with no bindable variables.
 * SettingsBindingImpl fills it by passing mapped views at indices 2 to 5 as item01 to item04 and
 * index 1 as toolbar, so the constructor order must match that call.
 */
package com.framework.self.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.SettingItemView;
import com.framework.widget.toolbar.CusToolbar;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final SettingItemView item01;

  @NonNull
  public final SettingItemView item02;

  @NonNull
  public final SettingItemView item03;

  @NonNull
  public final SettingItemView item04;

  @NonNull
  public final CusToolbar toolbar;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItemView item01, SettingItemView item02, SettingItemView item03,
      SettingItemView item04, CusToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.item04 = item04;
    this.toolbar = toolbar;
  }
}
