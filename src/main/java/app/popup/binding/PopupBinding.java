/*
 * Holds the three child views shared by the popup bindings, a frame for content and two images.
 * The constructor sets them once, and subclasses pass them in after mapping the layout.
 */
package app.popup.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView endImage;
  @NonNull
  public final ImageView startImage;
  public PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView endImage, ImageView startImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.endImage = endImage;
    this.startImage = startImage;
  }
}
