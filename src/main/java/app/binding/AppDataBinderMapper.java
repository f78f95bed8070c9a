package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import for_.goto_.int__2;
import for_.goto_.try__2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.router.binding.RouterBindingMapper;
import app.support.DataBinderMapperImpl;

public class AppDataBinderMapper extends int__2 {
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
    public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding do__5(try__2 dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for absent ids, so only ids stored with a positive value
        // require a tag.
        if (requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Returns null for every layout id; the tag check is the only effect.
        return null;
    }

    @Override
    public ViewDataBinding do__6(try__2 dataBindingComponent, View[] views, int layoutId) {
        // Checked first so views[0] below is never read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        if (requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int do__7(String tag) {
        // Null and unregistered tags both map to 0.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIds.layoutIds.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public List<int__2> do__4() {
        // Four mappers, added in this fixed order.
        ArrayList<int__2> result = new ArrayList<>(4);
        result.add(new for_.goto_.class_.do_.do_());
        result.add(new RouterBindingMapper());
        result.add(new app.databinding.util.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
