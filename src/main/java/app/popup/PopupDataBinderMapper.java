package app.popup;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.list.ListBindingMapper;
import app.popup.binding.PopupAutoLocalBinding;

import com.framework.view.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the single layout popu_auto_local to PopupAutoLocalBinding; any other layout id yields
 * null.
 */
public class PopupDataBinderMapper extends DataBinderMapper{
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Local id 1 is the case handled in getDataBinder. A new layout needs a new local id, a tag key and a
    // case.
    layoutIds.put(R.layout.popu_auto_local, 1);
  }

  public static class LayoutKeys {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(1);

    static {
      // The key is the tag carried by the layout root, and it must match the string checked in
      // getDataBinder.
      keys.put("layout/popu_auto_local_0", R.layout.popu_auto_local);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the registered key exactly. Any other tag on this layout throws.
          if ("layout/popu_auto_local_0".equals(tag)) {
            return new PopupAutoLocalBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popu_auto_local is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No binding is built for several root views. For popu_auto_local this only checks that
    // views[0] has a tag, then returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse lookup from tag to layout id. Unknown tags give 0.
    Integer tmpVal = LayoutKeys.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only two mappers are dependencies here, fewer than the seven in the app-level mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ListBindingMapper());
    return result;
  }
}
