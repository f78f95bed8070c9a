/*
 * Abstract binding base for the track screen that holds a map, a locate layout and a detail text
 * view with a bindable TrackFViewModel; TrackBindingImpl fills them and implements setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.location.track.TrackFViewModel;
import com.framework.map.view.CusMapView;

public abstract class TrackBinding extends ViewDataBinding {
  @NonNull
  public final CusMapView mapView;

  @NonNull
  public final LinearLayout locateLayout;

  @NonNull
  public final TextView detailText;

  @Bindable
  public TrackFViewModel mViewModel;

  /**
   * Argument order is map, locate layout, detail text; TrackBindingImpl supplies them from slots
   * 6, 1 and 5.
   */
  public TrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusMapView map, LinearLayout locateLayout, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = map;
    this.locateLayout = locateLayout;
    this.detailText = detail;
  }

  public abstract void setViewModel(@Nullable TrackFViewModel viewModel);
}
