/*
 * Serves this module's data-binding lookups and hands the framework five further mappers to
 * consult. Both getDataBinder overloads only check that a view whose layout id has a positive
 * entry in TAG_ID_MAP carries a tag, then return null. getLayoutId resolves tags through
 * LayoutIds.NAME_TO_ID and falls back to 0.
 */
package app.databinding.util;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.binding.BindingMapper;
import app.core.DataBindingMapper;
import app.binding2.LayoutBinderMapper;
import app.core.list.ListBindingMapper;
import app.popup.PopupDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
    /**
     * Maps a layout id to a positive value for layouts whose root view must carry a tag; it is
     * created empty with capacity 0.
     */
    public static final SparseIntArray TAG_ID_MAP;
    static {
        TAG_ID_MAP = new SparseIntArray(0);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                         int layoutIdTeIfMapGetEnd) {
        // SparseIntArray.get returns 0 for an absent key, so layouts not in the map skip the tag
        // check.
        if (TAG_ID_MAP.get(layoutIdTeIfMapGetEnd) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
                                         int layoutIdTeIfMapGetEnd) {
        // A null or empty array returns null before view[0] is read, which would otherwise throw.
        if (view == null || view.length == 0) {
            return null;
        }
        // Only the first view of the array is checked for a tag.
        if (TAG_ID_MAP.get(layoutIdTeIfMapGetEnd) > 0) {
            if (view[0].getTag() == null) {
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
        // The result is unboxed only after the null check, so an unknown tag yields 0 instead of a
        // NullPointerException.
        final Integer tmpVal = LayoutIds.NAME_TO_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity 5 equals the number of mappers added below.
        List<DataBinderMapper> dataBinds = new ArrayList<>(5);
        dataBinds.add(new BindingMapper());
        dataBinds.add(new ListBindingMapper());
        dataBinds.add(new DataBindingMapper());
        dataBinds.add(new LayoutBinderMapper());
        dataBinds.add(new PopupDataBinderMapper());
        return dataBinds;
    }

    public static class LayoutIds {
        /**
         * Tag string to layout id, read by getLayoutId; it is created empty.
         */
        public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(0);
    }
}
