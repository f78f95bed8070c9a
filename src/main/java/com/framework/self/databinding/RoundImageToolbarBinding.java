/*
 * Abstract binding that holds four view references, a RoundImageView, a CusToolbar and title and
 * subtitle TextViews, taken as given from its implementing class. It declares no bindable
 * variables or setters, so it only gives typed access to those views.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.RoundImageView;
import com.framework.widget.toolbar.CusToolbar;

public abstract class RoundImageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final CusToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RoundImageToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatar, CusToolbar toolbar, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
