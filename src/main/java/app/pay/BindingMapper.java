/*
 * A data-binding mapper that supplies no bindings of its own: both getDataBinder variants return
 * null, and layout ids come from a tag map that starts empty. Its working part is
 * collectDependencies, which lists the other module mappers so the binding framework can ask them
 * for layouts this mapper does not resolve. tagRequiredLayouts only adds a check that the root
 * view of a flagged layout carries a tag.
 */
package app.pay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.AppDataBinderMapper;
import app.binding2.LayoutBinderMapper;
import app.core.DataBindingMapper;
import app.databinding.util.DataBinderMapperImpl;
import app.popup.PopupDataBinderMapper;
import app.router.binding.RouterBindingMapper;
import app.statics.binding.StaticBindingMapper;
import app.core.list.ListBindingMapper;

public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout with a positive entry must have a tagged view, or this throws. A tagged view or
        // an unflagged layout still yields null.
        if (tagRequiredLayouts.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            return null;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array skips the tag check. Only the first view's tag is checked.
        if (views != null && views.length != 0) {
            if (tagRequiredLayouts.get(layoutId) > 0) {
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and a tag missing from idMap map to layout id 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.idMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity matches the nine mappers added below.
        List<DataBinderMapper> mappers = new ArrayList<>(9);
        mappers.add(new ListBindingMapper());
        mappers.add(new DataBindingMapper());
        mappers.add(new LayoutBinderMapper());
        mappers.add(new RouterBindingMapper());
        mappers.add(new DataBinderMapperImpl());
        // Fully qualified because the simple name DataBinderMapperImpl is already imported from
        // another package.
        mappers.add(new app.support.DataBinderMapperImpl());
        mappers.add(new PopupDataBinderMapper());
        mappers.add(new StaticBindingMapper());
        mappers.add(new AppDataBinderMapper());
        return mappers;
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idMap = new HashMap<>(0);
    }
}
