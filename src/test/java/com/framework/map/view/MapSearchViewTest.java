package com.framework.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.amap.api.maps.model.LatLng;
import com.framework.data.bean.AutoBean;
import com.framework.map.WrapType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.map.tracking.LocationListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapSearchViewTest {

    @Test
    public void typedTipFillsThePlaceAndAPickedOneMovesTheMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CusMapView mapView = new CusMapView(activity);
        MapSearchView searchView = new MapSearchView(activity);
        LinearLayout root = new LinearLayout(activity);
        root.addView(searchView);
        root.addView(mapView);
        activity.setContentView(root);
        mapView.onCreate(null, WrapType.wrap_search, new LocationListener() {
            @Override
            public void onLocationChanged(double latitude, double longitude, String provider, String cityName, String address) {
            }

            @Override
            public void onEvent(int code, String message) {
            }
        });
        AutoBean place = new AutoBean();
        searchView.bindAutoBean(place);
        searchView.bindMapView(mapView);

        searchView.onTextChanged("站");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京站", place.mAddr);
        assertTrue(place.isChecked);

        searchView.onItemClick(1);
        assertEquals("杭州东站", place.mAddr);
        assertEquals(new LatLng(30.2909, 120.2126), mapView.mMapView.getMap().getCameraPosition().target);
    }
}
