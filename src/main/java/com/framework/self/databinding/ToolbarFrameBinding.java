/*
 * Abstract binding holding a FrameLayout and a CusToolbar with no variables;
 * ToolbarLinearBindingImpl supplies both from its mapped views.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CusToolbar toolbar;

  public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CusToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }
}
