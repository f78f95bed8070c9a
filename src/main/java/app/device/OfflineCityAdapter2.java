/*
 * Lists offline map cities in a view, one row per OfflineMapCity, showing the city name, its size
 * in megabytes and either a download-state label or a download button. setCities supplies the
 * list, and getView binds each row to the city at its position, reusing the row's CityViewHolder.
 * Tapping the button asks the shared OfflineMapManager to download that city by name and switches
 * the row to a pending label at once.
 */
package app.device;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapActivity;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.amap.api.maps.offlinemap.OfflineMapProvince;
import com.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class OfflineCityAdapter2 extends BaseAdapter {

    public OfflineMapManager offlineMapManager;
    public Activity activity;
    /**
     * Starts empty, so the adapter reports zero rows until setCities supplies a list.
     */
    public List<OfflineMapCity> cities = new ArrayList<OfflineMapCity>();

    /**
     * The province list is not kept; only the manager and the activity are stored.
     */
    public OfflineCityAdapter2(List<OfflineMapProvince> list,
                               OfflineMapManager offlineMapManager2, OfflineMapActivity offlineMapActivity) {
        this.offlineMapManager = offlineMapManager2;
        this.activity = offlineMapActivity;
    }

    /**
     * Swaps in the caller's list reference without copying it, and the adapter does not call
     * notifyDataSetChanged itself.
     */
    public void setCities(List<OfflineMapCity> cities2) {
        this.cities = cities2;
    }

    @Override
    public int getCount() {
        return this.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the list is reordered or replaced.
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            final OfflineMapCity city = this.cities.get(position);
            final CityViewHolder holder;
            // A new row is inflated and its four child views are looked up once; a recycled row
            // reuses the holder kept in its tag.
            if (convertView == null) {
                holder = new CityViewHolder();
                convertView = ViewInflater.inflate(this.activity, R.attr.actionBarPopupTheme, null);
                holder.cityNameView = (TextView) convertView.findViewById(R.drawable.abc_btn_check_to_on_mtrl_000);
                holder.sizeView = (TextView) convertView.findViewById(R.drawable.abc_btn_radio_material);
                holder.statusView = (TextView) convertView.findViewById(R.drawable.abc_btn_colored_material);
                holder.downloadButton = (ImageView) convertView.findViewById(R.drawable.abc_btn_default_mtrl_shape);
                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder) convertView.getTag();
            }
            final CityViewHolder cityViewHolder = holder;
            // A fresh listener is set on every bind, so a recycled row downloads the city now at
            // its position, not the one it showed first.
            holder.downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row shows 下载中 before the request is made. If downloadByCityName throws,
                    // the error is printed and the row shows the download button again.
                    cityViewHolder.downloadButton.setVisibility(8);
                    cityViewHolder.statusView.setVisibility(0);
                    cityViewHolder.statusView.setText("下载中");
                    try {
                        OfflineCityAdapter2.this.offlineMapManager.downloadByCityName(city.getCity());
                    } catch (AMapException e1) {
                        e1.printStackTrace();
                        cityViewHolder.downloadButton.setVisibility(0);
                        cityViewHolder.statusView.setVisibility(8);
                    }
                }
            });
            // Shown first so the labelled states below need not show it again; a recycled row may
            // have hidden it in an earlier bind.
            holder.statusView.setVisibility(0);
            holder.cityNameView.setText(city.getCity());
            // Bytes become megabytes truncated to two decimals: 5,500,000 bytes is about 5.245 MB,
            // times 100 is 524.5, cut to 524, and shown as 5.24 M.
            double d = (double) ((int) ((double) city.getSize() / 1024.0d / 1024.0d * 100.0d));
            double size = d / 100.0d;
            holder.sizeView.setText(String.valueOf(size) + " M");
            // Visibility 8 is View.GONE and 0 is View.VISIBLE. State 6 shows the download
            // button; the other listed states hide it and show a label. Unlisted states show the
            // button and hide the label, as state 6 does.
            switch (city.getState()) {
                case 0:
                case 1:
                    holder.downloadButton.setVisibility(8);
                    holder.statusView.setText("下载中");
                    break;
                case 2:
                    holder.downloadButton.setVisibility(8);
                    holder.statusView.setText("等待下载");
                    break;
                case 3:
                    holder.downloadButton.setVisibility(8);
                    holder.statusView.setText("暂停中");

                    break;
                case 4:
                    holder.downloadButton.setVisibility(8);
                    holder.statusView.setText("已下载");

                    break;
                default:
                    holder.downloadButton.setVisibility(0);
                    holder.statusView.setVisibility(8);
                    break;
                case 6:
                    holder.downloadButton.setVisibility(0);
                    holder.statusView.setVisibility(8);

                    break;
                case -1:
                case 101:
                case 102:
                case 103:
                    holder.downloadButton.setVisibility(8);
                    holder.statusView.setText("下载失败");

                    break;
            }
        } catch (Exception e) {
            // Any failure while binding is printed, and the row is returned as far as it was
            // bound.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Caches a row's child views in the row's tag so getView skips repeated lookups.
     */
    public final class CityViewHolder {
        public TextView cityNameView;
        public ImageView downloadButton;
        public TextView sizeView;
        public TextView statusView;

        public CityViewHolder() {
        }
    }

    /**
     * Static accessor for an adapter's manager.
     */
    public static OfflineMapManager getManager(OfflineCityAdapter2 ad) {
        return ad.offlineMapManager;
    }
}
