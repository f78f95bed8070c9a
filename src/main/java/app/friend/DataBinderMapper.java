/*
 * Resolves inflated views of this module's 21 layouts to their binding classes for androidx data
 * binding. getDataBinder turns a layout resource id into a small index through LAYOUT_IDS, checks
 * the root view's tag against one expected string and constructs the binding. getLayoutId goes the
 * other way, from a tag to a resource id through LayoutTags. Unknown layout ids give null, and
 * unknown tags give 0; collectDependencies supplies the mappers consulted for those. The two
 * tables and the switch must be kept in step for every layout.
 */
package app.friend;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.AppDataBinderMapper;
import app.binding2.LayoutBinderMapper;
import app.core.DataBindingMapper;
import app.databinding.util.DataBinderMapperImpl;
import app.friend.binding.AddFriendBinding;
import app.friend.binding.AddRemindBindingImpl;
import app.friend.binding.ContactsBindingImpl;
import app.friend.binding.CusToolbarBinding;
import app.friend.binding.EmergencyContactItemBindingImpl;
import app.friend.binding.EmergencyListBindingImpl;
import app.friend.binding.FriendDetailBinding2;
import app.friend.binding.FriendListBinding2;
import app.friend.binding.FriendPromptBinding;
import app.friend.binding.FriendSettingBindingImpl;
import app.friend.binding.MobileContactItemBindingImpl;
import app.friend.binding.ModifyRemindBinding;
import app.friend.binding.ProtectorBinding;
import app.friend.binding.ProtectorFragmentBinding;
import app.friend.binding.ReListFragmentBinding;
import app.friend.binding.ReRecordListBindingImpl;
import app.friend.binding.VelneZoItemBinding;
import app.friend.binding.RemindUserItemBinding;
import app.friend.binding.SelectFriendBinding;
import app.friend.binding.SelectFriendLoadMoreBinding;
import app.friend.binding.ToolbarRootBinding;
import app.core.list.ListBindingMapper;
import app.main.binding.BindingMapper;
import app.popup.PopupDataBinderMapper;
import app.router.binding.RouterBindingMapper;

import com.framework.friend.R;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts from other modules are
 * left to the mappers returned by collectDependencies.
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Keyed by layout resource id, with the 1 to 21 index as value. SparseIntArray.get returns 0
     * for a missing key, so no index may be 0: a zero would be indistinguishable from an unknown
     * layout. Capacity 21 holds all entries without growing.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(21);

    /**
     * The indices only need to be unique, positive and match the switch cases in getDataBinder. They are
     * unrelated to the resource id values.
     */
    private static final int LAYOUT_ACTIVITYCARE = 1;
    private static final int LAYOUT_ACTIVITYFRIENDSETTING = 2;
    private static final int LAYOUT_ACTIVITYMODIFY = 3;
    private static final int LAYOUT_FRAGMENTADDREMIND = 4;
    private static final int LAYOUT_FRAGMENTADDUSER = 5;
    private static final int LAYOUT_FRAGMENTCONTACTS = 6;
    private static final int LAYOUT_FRAGMENTEMERGENCYLIST = 7;
    private static final int LAYOUT_FRAGMENTFRIEND = 8;
    private static final int LAYOUT_FRAGMENTPROTECTOR = 9;
    private static final int LAYOUT_FRAGMENTRECLIST = 10;
    private static final int LAYOUT_FRAGMENTRECRECORD = 11;
    private static final int LAYOUT_FRAGMENTSELECTFRIEND = 12;
    private static final int LAYOUT_FRAGMENTSETTING = 13;
    private static final int LAYOUT_ITEMADDVIEW = 14;
    private static final int LAYOUT_ITEMCONTACTSVIEW = 15;
    private static final int LAYOUT_ITEMEMERGENCYVIEW = 16;
    private static final int LAYOUT_ITEMFRIENDVIEW = 17;
    private static final int LAYOUT_ITEMPROTECTORVIEW = 18;
    private static final int LAYOUT_ITEMREMINDRECORDVIEW = 19;
    private static final int LAYOUT_ITEMREMINDVIEW = 20;
    private static final int LAYOUT_ITEMSELECTFRIENDVIEW = 21;

    static {
        // Put order does not matter because SparseIntArray keeps its keys sorted. Each layout
        // needs both an entry here and a case in getDataBinder. Without the entry the case is never
        // reached; without the case the layout falls through to null.
        LAYOUT_IDS.put(R.layout.activity_care, LAYOUT_ACTIVITYCARE);
        LAYOUT_IDS.put(R.layout.activity_friend_setting, LAYOUT_ACTIVITYFRIENDSETTING);
        LAYOUT_IDS.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
        LAYOUT_IDS.put(R.layout.fragment_add_remind, LAYOUT_FRAGMENTADDREMIND);
        LAYOUT_IDS.put(R.layout.fragment_add_user, LAYOUT_FRAGMENTADDUSER);
        LAYOUT_IDS.put(R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        LAYOUT_IDS.put(R.layout.fragment_emergency_list, LAYOUT_FRAGMENTEMERGENCYLIST);
        LAYOUT_IDS.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
        LAYOUT_IDS.put(R.layout.fragment_protector, LAYOUT_FRAGMENTPROTECTOR);
        LAYOUT_IDS.put(R.layout.fragment_rec_list, LAYOUT_FRAGMENTRECLIST);
        LAYOUT_IDS.put(R.layout.fragment_rec_record, LAYOUT_FRAGMENTRECRECORD);
        LAYOUT_IDS.put(R.layout.fragment_select_friend, LAYOUT_FRAGMENTSELECTFRIEND);
        LAYOUT_IDS.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        LAYOUT_IDS.put(R.layout.item_add_view, LAYOUT_ITEMADDVIEW);
        LAYOUT_IDS.put(R.layout.item_contacts_view, LAYOUT_ITEMCONTACTSVIEW);
        LAYOUT_IDS.put(R.layout.item_emergency_view, LAYOUT_ITEMEMERGENCYVIEW);
        LAYOUT_IDS.put(R.layout.item_friend_view, LAYOUT_ITEMFRIENDVIEW);
        LAYOUT_IDS.put(R.layout.item_protector_view, LAYOUT_ITEMPROTECTORVIEW);
        LAYOUT_IDS.put(R.layout.item_remind_record_view, LAYOUT_ITEMREMINDRECORDVIEW);
        LAYOUT_IDS.put(R.layout.item_remind_view, LAYOUT_ITEMREMINDVIEW);
        LAYOUT_IDS.put(R.layout.item_select_friend_view, LAYOUT_ITEMSELECTFRIENDVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Worked case: a view from R.layout.fragment_friend gives index 8, and with tag
        // "layout/fragment_friend_0" a FriendListBinding2 is returned. A layout of another module
        // is not in LAYOUT_IDS, gets 0 and skips to the final null, leaving it to the dependency
        // mappers.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts. A known layout whose root has no tag fails
            // with an exception instead of returning null, so a missing tag is never mistaken for
            // a foreign layout.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, equal to that layout's key in LayoutTags.
            // Any other tag throws IllegalArgumentException naming the layout, so a mismatch
            // surfaces at inflation rather than as a null binding.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYCARE: {
                    if ("layout/activity_care_0".equals(tag)) {
                        // Binding class names do not follow layout names here (activity_care gives
                        // ToolbarRootBinding), so find a layout's binding by this switch, not by
                        // its name.
                        return new ToolbarRootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_care is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFRIENDSETTING: {
                    if ("layout/activity_friend_setting_0".equals(tag)) {
                        // activity_friend_setting gives CusToolbarBinding, while fragment_setting
                        // further down gives FriendSettingBindingImpl. Renaming a layout means
                        // editing its case, its LAYOUT_IDS entry and its LayoutTags key together.
                        return new CusToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_friend_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYMODIFY: {
                    if ("layout/activity_modify_0".equals(tag)) {
                        return new ModifyRemindBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDREMIND: {
                    if ("layout/fragment_add_remind_0".equals(tag)) {
                        return new AddRemindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_remind is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTADDUSER: {
                    if ("layout/fragment_add_user_0".equals(tag)) {
                        return new AddFriendBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_user is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTCONTACTS: {
                    if ("layout/fragment_contacts_0".equals(tag)) {
                        return new ContactsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTEMERGENCYLIST: {
                    if ("layout/fragment_emergency_list_0".equals(tag)) {
                        return new EmergencyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_emergency_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTFRIEND: {
                    if ("layout/fragment_friend_0".equals(tag)) {
                        return new FriendListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTPROTECTOR: {
                    if ("layout/fragment_protector_0".equals(tag)) {
                        // fragment_protector gives ProtectorBinding, while item_protector_view
                        // below gives ProtectorFragmentBinding; the two are easy to swap when
                        // editing.
                        return new ProtectorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_protector is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRECLIST: {
                    if ("layout/fragment_rec_list_0".equals(tag)) {
                        return new ReListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rec_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTRECRECORD: {
                    if ("layout/fragment_rec_record_0".equals(tag)) {
                        return new ReRecordListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rec_record is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSELECTFRIEND: {
                    if ("layout/fragment_select_friend_0".equals(tag)) {
                        // fragment_select_friend gives SelectFriendLoadMoreBinding, while
                        // item_select_friend_view gives SelectFriendBinding.
                        return new SelectFriendLoadMoreBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTSETTING: {
                    if ("layout/fragment_setting_0".equals(tag)) {
                        return new FriendSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMADDVIEW: {
                    if ("layout/item_add_view_0".equals(tag)) {
                        return new FriendPromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCONTACTSVIEW: {
                    if ("layout/item_contacts_view_0".equals(tag)) {
                        return new MobileContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_contacts_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMEMERGENCYVIEW: {
                    if ("layout/item_emergency_view_0".equals(tag)) {
                        return new EmergencyContactItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_emergency_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMFRIENDVIEW: {
                    if ("layout/item_friend_view_0".equals(tag)) {
                        // item_friend_view gives FriendDetailBinding2, while fragment_friend gives
                        // FriendListBinding2.
                        return new FriendDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_friend_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMPROTECTORVIEW: {
                    if ("layout/item_protector_view_0".equals(tag)) {
                        return new ProtectorFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_protector_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMREMINDRECORDVIEW: {
                    if ("layout/item_remind_record_view_0".equals(tag)) {
                        // item_remind_record_view gives VelneZoItemBinding.
                        return new VelneZoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_remind_record_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMREMINDVIEW: {
                    if ("layout/item_remind_view_0".equals(tag)) {
                        return new RemindUserItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_remind_view is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSELECTFRIENDVIEW: {
                    if ("layout/item_select_friend_view_0".equals(tag)) {
                        return new SelectFriendBinding(component, view);
                    }
                    // A new layout needs a new index constant, a LAYOUT_IDS entry, a case like
                    // this one and a LayoutTags entry. Leaving out any of these makes the layout
                    // return null or 0, or throw.
                    throw new IllegalArgumentException("The tag for item_select_friend_view is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from LAYOUT_IDS, since every one of the 21 indices
        // has a case that either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only views[0]'s tag is checked, and a missing tag throws. Otherwise
        // every input, known or not, ends in null, so none of these 21 layouts binds through this
        // variant.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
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
        // A null tag maps to 0, the same value returned for an unknown tag, so callers see both as
        // no layout of this module.
        if (tag == null) {
            return 0;
        }
        // Worked case: "layout/item_remind_view_0" returns R.layout.item_remind_view. Any string
        // not among the 21 keys gets null from the map, and that null is turned into 0 instead of
        // being unboxed, which would throw.
        Integer tmpVal = LayoutTags.TAG_LAYOUTS.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies(){
        // Capacity 10 matches the ten mappers added. androidx data binding's merged mapper also
        // consults these for layouts this class does not know, so a layout in another module binds
        // only if its module's mapper is reachable from this list.
        List<androidx.databinding.DataBinderMapper> mapperBases = new ArrayList<>(10);
        mapperBases.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapperBases.add(new BindingMapper());
        mapperBases.add(new ListBindingMapper());
        mapperBases.add(new DataBindingMapper());
        mapperBases.add(new LayoutBinderMapper());
        mapperBases.add(new RouterBindingMapper());
        // This DataBinderMapperImpl, the one on the next line and the androidx one above are three
        // distinct classes from different packages, so the fully qualified names matter.
        mapperBases.add(new DataBinderMapperImpl());
        mapperBases.add(new app.support.DataBinderMapperImpl());
        mapperBases.add(new PopupDataBinderMapper());
        mapperBases.add(new AppDataBinderMapper());
        return mapperBases;
    }


    /**
     * Keys must equal the tag strings compared in getDataBinder, and the 21 entries mirror LAYOUT_IDS one
     * for one.
     */
    public static class LayoutTags {
        /**
         * Capacity 21 with the default load factor 0.75 gives a table of 32 buckets and a resize
         * threshold of 24, so the 21 puts below never trigger a resize.
         */
        public static final HashMap<String, Integer> TAG_LAYOUTS = new HashMap<>(21);
        static {
            // Each key is the tag string its layout's case in getDataBinder expects, mapped back
            // to that layout's resource id. A typo here breaks only getLayoutId, and a typo in the
            // switch breaks only getDataBinder.
            TAG_LAYOUTS.put("layout/activity_care_0", R.layout.activity_care);
            TAG_LAYOUTS.put("layout/activity_friend_setting_0", R.layout.activity_friend_setting);
            TAG_LAYOUTS.put("layout/activity_modify_0", R.layout.activity_modify);
            TAG_LAYOUTS.put("layout/fragment_add_remind_0", R.layout.fragment_add_remind);
            TAG_LAYOUTS.put("layout/fragment_add_user_0", R.layout.fragment_add_user);
            TAG_LAYOUTS.put("layout/fragment_contacts_0", R.layout.fragment_contacts);
            TAG_LAYOUTS.put("layout/fragment_emergency_list_0", R.layout.fragment_emergency_list);
            TAG_LAYOUTS.put("layout/fragment_friend_0", R.layout.fragment_friend);
            TAG_LAYOUTS.put("layout/fragment_protector_0", R.layout.fragment_protector);
            TAG_LAYOUTS.put("layout/fragment_rec_list_0", R.layout.fragment_rec_list);
            TAG_LAYOUTS.put("layout/fragment_rec_record_0", R.layout.fragment_rec_record);
            TAG_LAYOUTS.put("layout/fragment_select_friend_0", R.layout.fragment_select_friend);
            TAG_LAYOUTS.put("layout/fragment_setting_0", R.layout.fragment_setting);
            TAG_LAYOUTS.put("layout/item_add_view_0", R.layout.item_add_view);
            TAG_LAYOUTS.put("layout/item_contacts_view_0", R.layout.item_contacts_view);
            TAG_LAYOUTS.put("layout/item_emergency_view_0", R.layout.item_emergency_view);
            TAG_LAYOUTS.put("layout/item_friend_view_0", R.layout.item_friend_view);
            TAG_LAYOUTS.put("layout/item_protector_view_0", R.layout.item_protector_view);
            TAG_LAYOUTS.put("layout/item_remind_record_view_0", R.layout.item_remind_record_view);
            TAG_LAYOUTS.put("layout/item_remind_view_0", R.layout.item_remind_view);
            TAG_LAYOUTS.put("layout/item_select_friend_view_0", R.layout.item_select_friend_view);
        }
    }
}
