/*
 * Abstract binding base for a screen that holds nine non-null view references and one bindable
 * LocalViewModel. A concrete subclass supplies the views through the single constructor and
 * implements setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.location.local.LocalViewModel;
import com.framework.map.view.CusTextureMapView;
import com.framework.widget.RoundImageView;
import com.framework.widget.toolbar.CusToolbar;

public abstract class LocalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final View divider;

  @NonNull
  public final CusTextureMapView mapView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CusToolbar toolbar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView descText;

  /**
   * Starts null and is never written by this class; the abstract setViewModel is the declared way
   * to supply it.
   */
  @Bindable
  public LocalViewModel mViewModel;

  /**
   * Views are captured once, in this argument order; four arguments are TextViews, so swapping
   * name, address, phone or desc still compiles but wires the wrong field.
   */
  public LocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RoundImageView avatar, View divider, CusTextureMapView mapView,
      TextView name, CusToolbar toolbar, TextView address, TextView phone, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
    this.avatarView = avatar;
    this.divider = divider;
    this.mapView = mapView;
    this.nameText = name;
    this.toolbar = toolbar;
    this.addressText = address;
    this.phoneText = phone;
    this.descText = desc;
  }

  public abstract void setViewModel(@Nullable LocalViewModel viewModel);
}
