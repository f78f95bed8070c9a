/*
 * Supplies an ExpandableListView with provinces as groups and their cities as child rows. Group
 * rows are inflated through ResourceUtil and show the province name plus an indicator image chosen
 * from groupExpanded. The adapter keeps that array current only if it is registered as the list's
 * expand and collapse listener. Child rows wrap an OfflineChild in mode 1, bound to each city
 * through a view holder stored as the row's tag. groupLimit switches between showing every
 * province and showing none.
 */
package app.device;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.sdk.R;

import java.util.List;

public class OfflineCityAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupCollapseListener, ExpandableListView.OnGroupExpandListener {
    public Context context;
    public List<OfflineMapProvince> provinces = null;
    public OfflineMapManager offlineMapManager;
    /**
     * Sized once from the list at construction and indexed by group position; only onGroupExpand
     * and onGroupCollapse change it.
     */
    public boolean[] groupExpanded;
    /**
     * -1 means show every province; collapseAllGroups sets it to 0, which makes getGroupCount
     * report no groups.
     */
    public int groupLimit = -1;

    public OfflineCityAdapter(List<OfflineMapProvince> list, OfflineMapManager offlineMapManager, Context context) {
        this.provinces = list;
        this.offlineMapManager = offlineMapManager;
        this.context = context;
        this.groupExpanded = new boolean[list.size()];
    }

    /**
     * Example with 5 groups: positions 0 and 4 give false, and 1 to 3 give true.
     */
    public final boolean isMiddleGroup(int i) {
        return (i == 0 || i == getGroupCount() + -1) ? false : true;
    }

    public Object getChild(int i, int i2) {
        return null;
    }

    /**
     * The id is the child's position within its group.
     */
    public long getChildId(int i, int i2) {
        return (long) i2;
    }

    public int getChildrenCount(int i) {
        // Both branches return the province's city count.
        if (isMiddleGroup(i)) {
            return this.provinces.get(i).getCityList().size();
        }
        return this.provinces.get(i).getCityList().size();
    }

    public Object getGroup(int i) {
        return this.provinces.get(i).getProvinceName();
    }

    public int getGroupCount() {
        return this.groupLimit == -1 ? this.provinces.size() : this.groupLimit;
    }

    public long getGroupId(int i) {
        return (long) i;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getChildView(int i, int i2, boolean isLastChild, View view, ViewGroup viewGroup) {
        View view2;
        CityViewHolder cityViewHolder;
        // A recycled row already carries its holder in its tag, so only new rows create an
        // OfflineChild.
        if (view != null) {
            view2 = view;
            cityViewHolder = (CityViewHolder) view.getTag();
        } else {
            CityViewHolder cityViewHolder2 = new CityViewHolder();
            OfflineChild cityItem = new OfflineChild(this.context, this.offlineMapManager);
            cityItem.setMode(1);
            view2 = cityItem.getView();
            cityViewHolder2.cityItem = cityItem;
            view2.setTag(cityViewHolder2);
            cityViewHolder = cityViewHolder2;
        }
        // The city is rebound on every call, because a recycled row may still show a city from
        // another position.
        OfflineMapCity offlineMapCity = this.provinces.get(i).getCityList().get(i2);
        cityViewHolder.cityItem.setCity(offlineMapCity);
        return view2;
    }

    public boolean isChildSelectable(int i, int i2) {
        return true;
    }

    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A new group row is inflated only when there is no recycled view to reuse.
            view = (RelativeLayout) ResourceUtil.inflate(this.context, R.attr.actionBarSize, null);
        }
        TextView textView = (TextView) view.findViewById(R.drawable.abc_btn_radio_to_on_mtrl_000);
        ImageView imageView = (ImageView) view.findViewById(R.drawable.abc_btn_radio_to_on_mtrl_015);
        textView.setText(this.provinces.get(i).getProvinceName());
        // The indicator follows the tracked expand state, not the isExpanded argument.
        if (this.groupExpanded[i]) {
            imageView.setImageDrawable(ResourceUtil.getResources().getDrawable(com.google.android.material.R.animator.mtrl_chip_state_list_anim));
        } else {
            imageView.setImageDrawable(ResourceUtil.getResources().getDrawable(com.google.android.material.R.animator.mtrl_fab_hide_motion_spec));
        }
        return view;
    }

    public void onGroupCollapse(int i) {
        this.groupExpanded[i] = false;
    }

    public void collapseAllGroups() {
        // Hides all groups by reporting a count of 0; groupExpanded is left unchanged.
        this.groupLimit = 0;
        notifyDataSetChanged();
    }

    public void expandAllGroups() {
        // Restores the full province count reported by getGroupCount.
        this.groupLimit = -1;
        notifyDataSetChanged();
    }

    public void onGroupExpand(int i) {
        this.groupExpanded[i] = true;
    }

    public final class CityViewHolder {
        public OfflineChild cityItem;
    }
}
