/*
 * Maps this module's eighteen layout resources to their generated data binding classes. A layout
 * id goes through layoutIdMap to a dense internal code from 1 to 18. getDataBinder then checks the
 * inflated root view's tag against that layout's expected tag string and constructs the matching
 * binding. getLayoutId runs the reverse direction, turning a tag back into a resource id through
 * LayoutTagLookup. For layouts this mapper does not know, it returns null or 0, and
 * collectDependencies lists the other mappers the data binding library consults instead.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.framework.self.databinding.AboutBindingImpl;
import com.framework.self.databinding.ContentToolbarBindingImpl;
import com.framework.self.databinding.CourseFragmentBinding;
import com.framework.self.databinding.CourseListBindingImpl;
import com.framework.self.databinding.LoginFragmentBinding2;
import com.framework.self.databinding.LoginFragmentBindingImpl;
import com.framework.self.databinding.MsgFragmentBinding;
import com.framework.self.databinding.MsgSearchBinding;
import com.framework.self.databinding.SelfFragmentBinding2;
import com.framework.self.databinding.SettingFragmentBindingImpl;
import com.framework.self.databinding.SettingsBindingImpl;
import com.framework.self.databinding.TabLayoutBinding;
import com.framework.self.databinding.ToolbarBinding2;
import com.framework.self.databinding.ToolbarContentBinding;
import com.framework.self.databinding.ToolbarLinearBindingImpl;
import com.framework.self.databinding.ToolbarRootBinding;
import com.framework.self.databinding.VipFragmentBinding3;
import com.framework.self.databinding.VipPayBindingImpl;
import app.core.DataBindingMapper;
import app.databinding.util.DataBinderMapperImpl;
import app.core.list.ListBindingMapper;
import app.pay.BindingMapper;
import app.popup.PopupDataBinderMapper;
import app.router.binding.RouterBindingMapper;
import app.shortcut.binding.ShortcutBindingMapper;

import com.framework.self.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Internal codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unregistered layout. Each code must stay unique and have its own case in
     * getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYCONFIG = 2;

    private static final int LAYOUT_ACTIVITYCOURSE = 3;

    private static final int LAYOUT_ACTIVITYPERMISSION = 4;

    private static final int LAYOUT_ACTIVITYPRIVACY = 5;

    private static final int LAYOUT_ACTIVITYROOT = 6;

    private static final int LAYOUT_ACTIVITYSETTING = 7;

    private static final int LAYOUT_ACTIVITYSOURCE = 8;

    private static final int LAYOUT_FRAGMENTCOURSE = 9;

    private static final int LAYOUT_FRAGMENTLOGIN = 10;

    private static final int LAYOUT_FRAGMENTMSG = 11;

    private static final int LAYOUT_FRAGMENTNORMALLOGIN = 12;

    private static final int LAYOUT_FRAGMENTSELF = 13;

    private static final int LAYOUT_FRAGMENTVIP = 14;

    private static final int LAYOUT_ITEMCOURSEVIEW = 15;

    private static final int LAYOUT_ITEMMSGVIEW = 16;

    private static final int LAYOUT_ITEMVIPVIEW = 17;

    private static final int LAYOUT_SETTINGFRAGMENT = 18;


    /**
     * Keyed by R.layout id and valued by internal code, with capacity 18 for all entries. This
     * class fills it in the static block and only reads it afterwards.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(18);


    static {
        // Adding a layout means updating three places together: this map, the switch in getDataBinder and
        // LayoutTagLookup. Missing one makes the layout resolve to null or 0.
        layoutIdMap.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        layoutIdMap.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
        layoutIdMap.put(R.layout.activity_course, LAYOUT_ACTIVITYCOURSE);
        layoutIdMap.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
        layoutIdMap.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        layoutIdMap.put(R.layout.activity_root, LAYOUT_ACTIVITYROOT);
        layoutIdMap.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        layoutIdMap.put(R.layout.activity_source, LAYOUT_ACTIVITYSOURCE);
        layoutIdMap.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
        layoutIdMap.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIdMap.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
        layoutIdMap.put(R.layout.fragment_normal_login, LAYOUT_FRAGMENTNORMALLOGIN);
        layoutIdMap.put(R.layout.fragment_self, LAYOUT_FRAGMENTSELF);
        layoutIdMap.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        layoutIdMap.put(R.layout.item_course_view, LAYOUT_ITEMCOURSEVIEW);
        layoutIdMap.put(R.layout.item_msg_view, LAYOUT_ITEMMSGVIEW);
        layoutIdMap.put(R.layout.item_vip_view, LAYOUT_ITEMVIPVIEW);
        layoutIdMap.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    }


    /**
     * Resolution needs two checks: the layout id must be registered, and the root view's tag must
     * equal that layout's "layout/<name>_0" string. A registered layout with a different tag
     * throws instead of returning null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // 0 means the layout is not handled by this mapper
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // A tag is required only for registered layouts. An untagged view of an unregistered
            // layout still just gets null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with the string constant's equals and either returns a
            // new binding or throws IllegalArgumentException naming the layout and the tag
            // received.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYABOUT: {
                    if ("layout/activity_about_0".equals(tag)) {
                        return new AboutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCONFIG: {
                    if ("layout/activity_config_0".equals(tag)) {
                        // activity_config is bound with ToolbarContentBinding. The class built is
                        // fixed by this case alone, not by any match between layout and class
                        // names.
                        return new ToolbarContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYCOURSE: {
                    if ("layout/activity_course_0".equals(tag)) {
                        // activity_course builds TabLayoutBinding, and activity_permission below
                        // builds SettingsBindingImpl.
                        return new TabLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_course is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPERMISSION: {
                    if ("layout/activity_permission_0".equals(tag)) {
                        return new SettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ContentToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYROOT: {
                    if ("layout/activity_root_0".equals(tag)) {
                        return new ToolbarRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_root is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ToolbarBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSOURCE: {
                    if ("layout/activity_source_0".equals(tag)) {
                        return new ToolbarLinearBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_source is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCOURSE: {
                    if ("layout/fragment_course_0".equals(tag)) {
                        // fragment_course builds CourseListBindingImpl, while item_course_view
                        // further down builds CourseFragmentBinding. Check any change against the
                        // layout, not the class name.
                        return new CourseListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMSG: {
                    if ("layout/fragment_msg_0".equals(tag)) {
                        // fragment_msg builds MsgSearchBinding, while item_msg_view builds
                        // MsgFragmentBinding.
                        return new MsgSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNORMALLOGIN: {
                    if ("layout/fragment_normal_login_0".equals(tag)) {
                        return new LoginFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_normal_login is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSELF: {
                    if ("layout/fragment_self_0".equals(tag)) {
                        return new SelfFragmentBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_self is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTVIP: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        // fragment_vip builds VipFragmentBinding3, while item_vip_view builds
                        // VipPayBindingImpl.
                        return new VipFragmentBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOURSEVIEW: {
                    if ("layout/item_course_view_0".equals(tag)) {
                        return new CourseFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_course_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMMSGVIEW: {
                    if ("layout/item_msg_view_0".equals(tag)) {
                        return new MsgFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_msg_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMVIPVIEW: {
                    if ("layout/item_vip_view_0".equals(tag)) {
                        return new VipPayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip_view is invalid. Received: " + tag);
                }
                case LAYOUT_SETTINGFRAGMENT: {
                    if ("layout/setting_fragment_0".equals(tag)) {
                        return new SettingFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from layoutIdMap, because every registered code
        // returns or throws inside the switch.
        return null;
    }

    /**
     * This multi-root variant never builds a binding and returns null in every case. It first
     * throws when a registered layout's first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns here, before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. The remaining views are not inspected.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup: a tag such as "layout/fragment_vip_0" gives R.layout.fragment_vip. Null and
     * unknown tags give 0, the same not-found value layoutIdMap yields.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagLookup.layoutTagMap.get(tag);
        // Unboxing happens only after the null check, so an unknown tag cannot throw here.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The data binding library falls back to these mappers for layouts this one does not resolve.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 11 matches the eleven mappers added below, in this order.
        final List<DataBinderMapper> result = new ArrayList<>(11);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ListBindingMapper());
        result.add(new DataBindingMapper());
        // Fully qualified because it shares this class's simple name.
        result.add(new app.binding2.LayoutBinderMapper());
        result.add(new BindingMapper());
        result.add(new ShortcutBindingMapper());
        result.add(new RouterBindingMapper());
        result.add(new DataBinderMapperImpl());
        // Qualified because the imported app.databinding.util.DataBinderMapperImpl already uses
        // that simple name.
        result.add(new app.support.DataBinderMapperImpl());
        result.add(new PopupDataBinderMapper());
        result.add(new AppDataBinderMapper());
        return result;
    }


    /**
     * Nested holder for the tag-to-id map read by getLayoutId. Its static block fills the map the
     * first time the class is used.
     */
    public static class LayoutTagLookup {
        /**
         * Keys must match the tag strings compared in getDataBinder exactly. Capacity 18 matches the
         * number of layouts.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<>(18);

        static {
            // Each value is the R.layout id that also keys layoutIdMap, so getLayoutId's result
            // leads straight back to the right case in getDataBinder.
            layoutTagMap.put("layout/activity_about_0", R.layout.activity_about);
            layoutTagMap.put("layout/activity_config_0", R.layout.activity_config);
            layoutTagMap.put("layout/activity_course_0", R.layout.activity_course);
            layoutTagMap.put("layout/activity_permission_0", R.layout.activity_permission);
            layoutTagMap.put("layout/activity_privacy_0", R.layout.activity_privacy);
            layoutTagMap.put("layout/activity_root_0", R.layout.activity_root);
            layoutTagMap.put("layout/activity_setting_0", R.layout.activity_setting);
            layoutTagMap.put("layout/activity_source_0", R.layout.activity_source);
            layoutTagMap.put("layout/fragment_course_0", R.layout.fragment_course);
            layoutTagMap.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutTagMap.put("layout/fragment_msg_0", R.layout.fragment_msg);
            layoutTagMap.put("layout/fragment_normal_login_0", R.layout.fragment_normal_login);
            layoutTagMap.put("layout/fragment_self_0", R.layout.fragment_self);
            layoutTagMap.put("layout/fragment_vip_0", R.layout.fragment_vip);
            layoutTagMap.put("layout/item_course_view_0", R.layout.item_course_view);
            layoutTagMap.put("layout/item_msg_view_0", R.layout.item_msg_view);
            layoutTagMap.put("layout/item_vip_view_0", R.layout.item_vip_view);
            layoutTagMap.put("layout/setting_fragment_0", R.layout.setting_fragment);
        }
    }
}
