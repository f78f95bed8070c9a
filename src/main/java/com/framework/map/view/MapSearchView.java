/*
 * Search bar over a map that drives a GaoSearcher and shows autocomplete tips in a SearchPopup.
 * Typed text requests tips. Cleared text, or the camera settling while nothing is typed, searches
 * POIs around the tracker's bean or the camera target. The first tip of each result, or a clicked
 * tip, is copied into the bound AutoBean, and a click also sets it as the tracker's bean.
 * bindAutoBean and bindMapView must both be called before text changes or tips arrive, since those
 * paths use autoBean and wrapper without null checks.
 */
package com.framework.map.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.framework.data.bean.AutoBean;
import com.framework.map.R;
import com.framework.widget.SearchView;

import java.util.List;

import app.map.search.GaoSearcher;
import app.map.search.Searcher;
import app.map.tracking.popup.SearchPopup;
import app.map.tracking.TrackingController;

public class MapSearchView extends FrameLayout implements SearchView.SearchTextListener
        , Searcher.SearchCallback, SearchPopup.OnItemClickListener {

    public SearchView searchView;
    public SearchPopup searchPopup;
    public List<AutoBean> datas;
    public AutoBean autoBean;

    public TrackingController wrapper;
    public Searcher searcher;


    /**
     * True while the search box holds text; it suppresses camera-driven POI searches.
     */
    public boolean isInput;

    public MapSearchView(@NonNull Context context) {
        this(context, null);
    }

    public MapSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        searcher = new GaoSearcher(context);
        searcher.addCallback(this);
        LayoutInflater.from(context).inflate(R.layout.view_map_search, this);
        searchView = findViewById(R.id.search);
        searchView.setTextChangerListener(this);

    }

    public void bindAutoBean(AutoBean autoBean) {
        this.autoBean = autoBean;
    }


    public void bindMapView(CusMapView mapView) {
        // The map view's onCreate must already have run, or mMapWrapper is null and this line
        // throws.
        wrapper = mapView.mMapWrapper;
        wrapper.setCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (!isInput) {
                    searcher.searchPois(cameraPosition.target.latitude, cameraPosition.target.longitude, 1);
                }
            }
        });
    }

    public void onInputHideOrShow(boolean isShow) {

    }

    public void onDestroy() {
        searcher.removeCallback(this);
    }


    @Override
    public void onTextChanged(String keywords) {
        // Covers both null and empty text.
        if (TextUtils.isEmpty(keywords)) {
            isInput = false;
            AutoBean bean = wrapper.getTrackBean();
            // With no tracked bean, clearing the text searches nothing.
            if (bean != null) searcher.searchPois(bean.lat, bean.lng, 1);
        } else {
            isInput = true;
            searcher.requestAutoTips(keywords);
        }
    }

    @Override
    public void onSearchClick(String content) {

    }

    @Override
    public void onAutoTips(List<AutoBean> tips) {
        this.datas = tips;
        // datas is replaced even when the result is empty, so a later item click checks against
        // the new list and an empty one ignores clicks.
        if (tips == null || tips.size() <= 0) return;
        AutoBean t = tips.get(0);
        // The first tip is marked checked and becomes the current selection before the user picks
        // anything.
        t.isChecked = true;
        setCurrAutoBean(t);
        // A popup that is showing is refreshed; otherwise a new popup is created and shown under
        // the search view.
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.showResults(tips);
        } else {
            searchPopup = new SearchPopup(getContext());
            searchPopup.setItemClickListener(this);
            searchPopup.showAsDropDown(searchView, tips);
        }
    }

    @Override
    public void onSearch(double lat, double lng, String city, String address) {

    }

    @Override
    public void onItemClick(int position) {
        // The position is checked against the latest datas, which a newer tips result may have
        // replaced.
        if (wrapper != null && datas != null && datas.size() > position) {
            AutoBean autoBean = datas.get(position);
            setCurrAutoBean(autoBean);
            wrapper.setTrackBean(autoBean);
        }
    }

    private void setCurrAutoBean(AutoBean bean) {
        // Fields are copied into the bound bean instead of replacing the reference, so whoever
        // passed it to bindAutoBean sees the change.
        autoBean.lat = bean.lat;
        autoBean.lng = bean.lng;
        autoBean.mCity = bean.mCity;
        autoBean.mAddr = bean.mAddr;
        autoBean.mDetailAddr = bean.mDetailAddr;
        autoBean.isChecked = bean.isChecked;
    }


}
