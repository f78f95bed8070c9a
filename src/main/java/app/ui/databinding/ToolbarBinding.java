/*
 * Abstract binding base holding only a frame layout and a toolbar; it declares no bindable
 * variables.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.framework.widget.toolbar.CusToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CusToolbar toolbar;

  /**
   * Subclasses pass the frame layout before the toolbar; ToolbarBindingImpl takes them from slots
   * 2 and 1.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, CusToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.toolbar = toolbar;
  }
}
