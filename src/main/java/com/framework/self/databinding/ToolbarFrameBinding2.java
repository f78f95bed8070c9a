/*
 * Holds a CusToolbar and the FrameLayout content container for a toolbar-plus-frame layout. It
 * declares no variables or setters, so a subclass only supplies the two views.
 */
package com.framework.self.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarFrameBinding2 extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameContent;
  @NonNull
  public final CusToolbar toolbar;

  public ToolbarFrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout frameContent
      , CusToolbar toolbar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are final and non-null, fixed for the life of the binding.
    this.frameContent = frameContent;
    this.toolbar = toolbar;
  }

}
