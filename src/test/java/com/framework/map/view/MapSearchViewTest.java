package com.framework.map.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.amap.api.maps.model.LatLng;
import com.framework.data.bean.AutoBean;
import com.framework.location.position.PositionActivity;
import com.framework.map.R;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The place picker: typed text lists tips under the search box; the touched one is the place 确定 returns. */
@RunWith(RobolectricTestRunner.class)
public class MapSearchViewTest {

    @Test
    public void typedTipFillsThePlaceAndAPickedOneMovesTheMap() {
        PositionActivity page = (PositionActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(), PositionActivity.class));
        View root = page.getWindow().getDecorView();
        AutoBean place = page.fragment.viewModel.position;
        CusMapView mapView = page.fragment.binding.mapView;

        ((EditText) root.findViewById(R.id.et_search)).setText("站");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京站", place.mAddr);
        assertTrue(place.isChecked);

        Host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "杭州东站\n上城区天城路1号");
        // the list runs a row's click once its pressed state has been shown
        Host.await(() -> "杭州东站".equals(place.mAddr), 1000);
        assertEquals("杭州东站", place.mAddr);
        assertTrue(place.isChecked);
        assertEquals(new LatLng(30.2909, 120.2126), mapView.mMapView.getMap().getCameraPosition().target);

        Host.tap(root, "确定");
        assertTrue(page.isFinishing());
        assertEquals("杭州东站", shadowOf(page).getResultIntent().getStringExtra("address"));
    }
}
