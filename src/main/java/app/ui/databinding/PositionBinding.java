/*
 * Abstract binding base that pairs a map view and a search view with a bindable
 * PositionFViewModel; PositionBindingImpl supplies the views and implements setViewModel.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.framework.location.position.PositionFViewModel;
import com.framework.map.view.CusMapView;
import com.framework.map.view.MapSearchView;

public abstract class PositionBinding extends ViewDataBinding {
  @NonNull
  public final CusMapView mapView;

  @NonNull
  public final MapSearchView searchView;

  @Bindable
  public PositionFViewModel mViewModel;

  /**
   * The map argument comes before the search view; PositionBindingImpl fills them from slots 2 and
   * 1 of its bindings array.
   */
  public PositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CusMapView map, MapSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = map;
    this.searchView = searchView;
  }

  public abstract void setViewModel(@Nullable PositionFViewModel viewModel);
}
