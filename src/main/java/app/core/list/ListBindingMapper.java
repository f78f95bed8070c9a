/*
 * Serves as a data binding mapper for this module that produces no bindings itself. Both
 * getDataBinder overloads only check a view tag for layouts registered with a positive value in
 * sparseLayoutIds and then return null. getLayoutId looks tags up in the string map, and
 * collectDependencies hands lookups on to the base adapters mapper.
 */
package app.core.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListBindingMapper extends DataBinderMapper {
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);

    public static class LayoutIdMap{
        public static final HashMap<String,Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View view,int layoutId){
        // SparseIntArray.get returns 0 for an absent key, so only layouts registered with a
        // positive value reach the tag check.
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
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,View[] view,int layoutId){

        // With no views there is nothing to check, so an empty or null array returns null at once.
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
        // A null or unknown tag both map to layout id 0.
        if (tag == null){
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies(){
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
