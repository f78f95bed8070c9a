/*
 * Supplies a data-binding mapper that turns layout tags into ids through a static string-to-id map
 * and checks required view tags. It never creates a binding itself: both getDataBinder overloads
 * return null, so real bindings must come from the four mappers listed in collectDependencies.
 * Both tables start empty and are public static, so entries must be added before any lookup can
 * succeed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.router.binding.RouterBindingMapper;
import app.support.DataBinderMapperImpl;

public class AppDataBinderMapper extends DataBinderMapper {
    public static class LayoutIds {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
    public static final SparseIntArray requiredTagIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, so only layouts stored with a positive
        // value demand a tag; for example, with layoutId mapped to 1 and an untagged view, this
        // throws.
        if (requiredTagIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return early so views[0] is never read out of range.
        if (views == null || views.length == 0) {
            return null;
        }
        if (requiredTagIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIds.layoutIds.get(tag);
        // Both a null tag and an unregistered tag yield 0.
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new RouterBindingMapper());
        result.add(new app.databinding.util.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        return result;
    }
}
