/*
 * Acts as the top data binding mapper for the main module. It owns no layouts, so the lookups on
 * this class run the same empty checks as the list mapper and return null or 0. Real bindings come
 * from the five mappers returned by collectDependencies: the androidx base adapters mapper, the
 * list, core, layout and popup mappers. Adding a module with its own bindings means adding its
 * mapper to that list.
 */
package app.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.list.ListBindingMapper;
import app.core.DataBindingMapper;

/**
 * Registers no bindings of its own; collectDependencies lists the mappers it delegates to.
 */
public class BindingMapper extends DataBinderMapper {
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);

    public static class LayoutIdMap{
        public static final HashMap<String,Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId){
        // Absent layout ids read as 0, so unregistered layouts skip the tag check and return null.
        int idx = sparseLayoutIds.get(layoutId);
        if (idx > 0){
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId){
        if (view == null || view.length == 0){
            return null;
        }
        int idx = sparseLayoutIds.get(layoutId);
        if (idx > 0){
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag){
        // Unknown and null tags both give 0.
        if (tag == null){
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies(){
        // The capacity matches the five mappers added below; the order is the order they appear in
        // the list.
        List<DataBinderMapper> result = new ArrayList<>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ListBindingMapper());
        result.add(new DataBindingMapper());
        result.add(new app.binding2.LayoutBinderMapper());
        result.add(new app.popup.PopupDataBinderMapper());
        return result;
    }
}
