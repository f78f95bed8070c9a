package app.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.LayoutBinderMapper;
import app.core.list.ListBindingMapper;
import app.popup.PopupDataBinderMapper;
import app.router.binding.RouterBindingMapper;
import app.main.binding.BindingMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both lookup tables of this mapper are empty. Its own lookups return null or 0, and the mappers
 * listed in collectDependencies cover the layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper{
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  public static class LayoutKeys {
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table, get yields 0, the tag check is skipped and null is returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag or an unknown key maps to 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutKeys.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Mappers of the modules this one depends on.
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Keep the two in step when adding one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new ListBindingMapper());
    result.add(new LayoutBinderMapper());
    result.add(new RouterBindingMapper());
    result.add(new PopupDataBinderMapper());
    return result;
  }
}
