/*
 * Data-binding mapper with empty layout and tag tables, so its getDataBinder methods return null
 * and getLayoutId returns 0 for any input. What it contributes is its dependency list, which
 * points the data-binding runtime at the mappers of eight other modules, including
 * RouterBindingMapper and AppDataBinderMapper.
 */
package app.shortcut.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.main.binding.BindingMapper;
import app.core.list.ListBindingMapper;
import app.core.DataBindingMapper;
import app.binding2.LayoutBinderMapper;
import app.router.binding.RouterBindingMapper;
import app.popup.PopupDataBinderMapper;
import app.binding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShortcutBindingMapper extends DataBinderMapper {

  /**
   * Empty from the start, so every get falls back to 0, which the checks below treat as not owned.
   */
  public static final SparseIntArray sparseLayouts;
  static {
    sparseLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Only a positive entry would lead to the tag check; a view without a tag would then throw
    // instead of returning null.
    int localizedLayoutId = sparseLayouts.get(layoutId);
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
    // Returns before views[0] is read, so a null or empty array never throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = sparseLayouts.get(layoutId);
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
    // No keys were registered, so a missing tag and a null tag both give 0.
    Integer tmpVal = InnerBrLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // mappers of the modules this one depends on
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new BindingMapper());
    result.add(new ListBindingMapper());
    result.add(new DataBindingMapper());
    result.add(new LayoutBinderMapper());
    // RouterBindingMapper lists several of the same mappers in its own dependencies, so those
    // classes are reachable here both directly and through it.
    result.add(new RouterBindingMapper());
    result.add(new AppDataBinderMapper());
    result.add(new PopupDataBinderMapper());
    return result;
  }

  public static class InnerBrLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
