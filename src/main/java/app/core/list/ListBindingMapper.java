package app.core.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import for_.goto_.int__2;
import for_.goto_.try__2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Same lookup rules as BindingMapper, but it delegates to a single mapper.
 */
public class ListBindingMapper extends int__2 {
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(0);

    public static class LayoutIdMap{
        public static final HashMap<String,Integer> layoutIdMap = new HashMap<>(0);
    }

    @Override
    public ViewDataBinding do__5(try__2 bindingComponent,View view,int layoutId){
        // A layout id that is not present reads as 0, so the tag check is skipped. The map starts
        // empty.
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
    public ViewDataBinding do__6(try__2 bindingComponent,View[] view,int layoutId){

        // A null or empty array returns null before view[0] is read.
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
    public int do__7(String tag){
        // A null or unmapped tag yields 0.
        if (tag == null){
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIdMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<int__2> do__4(){
        // Only one delegate mapper.
        List<int__2> result = new ArrayList<>(1);
        result.add(new for_.goto_.class_.do_.do_());
        return result;
    }
}
