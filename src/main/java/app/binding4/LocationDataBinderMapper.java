/*
 * Maps this module's five layout resources to their generated binding classes for Android data
 * binding. getLayoutId turns a root view's tag such as layout/fragment_track_0 into a layout id
 * through LayoutTags. getDataBinder converts that id to a local constant through layoutIds and
 * checks the tag again before it constructs the binding. Ids missing from layoutIds fall through
 * to null, and collectDependencies supplies the mappers of other modules for ids this one does not
 * know.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.databinding.PositionBindingImpl;
import app.ui.databinding.TrackBindingImpl;

import com.framework.location.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationDataBinderMapper extends DataBinderMapper {

    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and
     * getDataBinder treats 0 as not belonging to this module.
     */
    private static final int LAYOUT_ACTIVITYPOSITION = 1;

    private static final int LAYOUT_ACTIVITYTRACK = 2;

    private static final int LAYOUT_FRAGMENTLOCAL = 3;

    private static final int LAYOUT_FRAGMENTPOSITION = 4;

    private static final int LAYOUT_FRAGMENTTRACK = 5;

    /**
     * Keyed by R.layout id and valued by the local constants above; it is filled once in the
     * static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(R.layout.activity_position, LAYOUT_ACTIVITYPOSITION);
        layoutIds.put(R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
        layoutIds.put(R.layout.fragment_local, LAYOUT_FRAGMENTLOCAL);
        layoutIds.put(R.layout.fragment_position, LAYOUT_FRAGMENTPOSITION);
        layoutIds.put(R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.fragment_track yields 5, while a layout from another module yields 0
        // and the method returns null at the end.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Data binding layouts carry a tag on their root, so a view without one cannot be
            // matched and this fails loudly instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYPOSITION: {
                    // The tag must be the exact string for this layout, so a view tagged
                    // layout/fragment_track_0 that arrives with the activity_position id throws
                    // below.
                    if ("layout/activity_position_0".equals(tag)) {
                        return new app.ui.databinding.ToolbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_position is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYTRACK: {
                    if ("layout/activity_track_0".equals(tag)) {
                        return new app.ui.databinding.TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOCAL: {
                    if ("layout/fragment_local_0".equals(tag)) {
                        return new app.ui.databinding.UserPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPOSITION: {
                    if ("layout/fragment_position_0".equals(tag)) {
                        return new PositionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTTRACK: {
                    if ("layout/fragment_track_0".equals(tag)) {
                        return new TrackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts: a null or empty array returns null at once.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case here builds a binding, so any
            // array that passes the tag check still returns null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means not found, the same value getDataBinder rejects.
        if (tag == null) {
            return 0;
        }
        // Reverse of the tag checks in getDataBinder: a tag string becomes an R.layout id.
        Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 8 matches the number of mappers added below.
        List<DataBinderMapper> result = new ArrayList<>(8);
        // Mappers of other modules and of the base adapters library are created fresh on each
        // call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.core.list.ListBindingMapper());
        result.add(new app.core.DataBindingMapper());
        result.add(new app.binding2.LayoutBinderMapper());
        result.add(new app.router.binding.RouterBindingMapper());
        result.add(new app.databinding.util.DataBinderMapperImpl());
        result.add(new app.support.DataBinderMapperImpl());
        result.add(new app.popup.PopupDataBinderMapper());
        result.add(new app.binding.AppDataBinderMapper());
        return result;
    }

    public static class LayoutTags {
        /**
         * Keys must equal the tag strings compared in getDataBinder, or a view resolved here by
         * its tag would then fail that check.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(5);

        static {
            tagToLayoutId.put("layout/activity_position_0", R.layout.activity_position);
            tagToLayoutId.put("layout/activity_track_0", R.layout.activity_track);
            tagToLayoutId.put("layout/fragment_local_0", R.layout.fragment_local);
            tagToLayoutId.put("layout/fragment_position_0", R.layout.fragment_position);
            tagToLayoutId.put("layout/fragment_track_0", R.layout.fragment_track);
        }
    }
}
