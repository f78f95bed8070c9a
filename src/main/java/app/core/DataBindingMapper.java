/*
 * A data-binding mapper whose layout and tag tables start empty, so by itself it resolves no
 * binding. getDataBinder returns null for any layout id not in layoutIds, throws when the view (or
 * the first view) has no tag, and otherwise still returns null. getLayoutId maps a tag through
 * TagIds.tagIds, giving 0 for a null or unknown tag.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // SparseIntArray.get yields 0 for a missing key, so any unregistered layout id takes this
        // early null return.
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tagId = TagIds.tagIds.get(tag);
        return tagId != null ? tagId : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result =  new ArrayList<DataBinderMapper>(0);
        return result;
    }

    public static class TagIds {
        public static final HashMap<String, Integer> tagIds = new HashMap<>(0);
    }
}
