/*
 * Abstract binding that holds a CusToolbar and a title TextView passed in by its implementing
 * class; it declares no variables, so it only gives typed access to those two views.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class CusToolbarTextBinding extends ViewDataBinding {
  @NonNull
  public final CusToolbar toolbar;

  @NonNull
  public final TextView titleText;

  public CusToolbarTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
