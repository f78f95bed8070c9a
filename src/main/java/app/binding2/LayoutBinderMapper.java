/*
 * Resolves layout resource ids and view tags to binding classes for the two base layouts, and
 * names the further mappers to consult. getLayoutId turns a tag into a resource id through
 * LayoutTags. getDataBinder turns a resource id into an internal code through layoutIds, checks
 * the view's tag against the expected string, and builds ActivityBaseBindingImpl or
 * FragmentBaseBindingImpl.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.layout.ActivityBaseBindingImpl;
import app.binding.layout.FragmentBaseBindingImpl;
import app.core.DataBindingMapper;
import app.core.list.ListBindingMapper;
import app.popup.PopupDataBinderMapper;

import com.framework.mvvm.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the two base layouts to their binding classes. collectDependencies lists the further mappers.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYBASE = 1;
    private static final int LAYOUT_FRAGMENTBASE = 2;
    /**
     * Maps a resource id to an internal code. SparseIntArray.get returns 0 for an unknown key,
     * which is why only codes above 0 are treated as known.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
        layoutIds.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_base gives 2, the view must carry the tag
        // layout/fragment_base_0, and a FragmentBaseBindingImpl is returned. A layout not in the
        // table gives 0, and the method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case LAYOUT_ACTIVITYBASE: {
                        if ("layout/activity_base_0".equals(tag)) {
                            return new ActivityBaseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                    }
                    case LAYOUT_FRAGMENTBASE: {
                        if ("layout/fragment_base_0".equals(tag)) {
                            return new FragmentBaseBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and this mapper builds no binding from several
        // root views, so the result is null whenever no exception is thrown.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag, or one missing from LayoutTags, yields 0 instead of throwing.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers are returned in a fixed order: the library's base adapters mapper, then the
        // list, core and popup mappers.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ListBindingMapper());
        result.add(new DataBindingMapper());
        result.add(new PopupDataBinderMapper());
        return result;
    }

    public static class LayoutTags {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(2);

        static {
            // These strings must stay identical to the ones checked in getDataBinder, or getLayoutId and getDataBinder
            // disagree.
            layoutTags.put("layout/activity_base_0", R.layout.activity_base);
            layoutTags.put("layout/fragment_base_0", R.layout.fragment_base);
        }
    }
}
