package com.framework.location.local;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.widget.TextView;

import com.norvalor.tech.loveguard.Host;
import com.norvalor.tech.loveguard.R;
import com.norvalor.tech.loveguard.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location tab: starting location shows where this device is in the panel. */
@RunWith(RobolectricTestRunner.class)
public class LocationTabTest {

    @Test
    public void startingLocationShowsTheAddress() {
        System.setProperty("amap.location.lat", "39.9087");
        System.setProperty("amap.location.lng", "116.3975");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_location).performClick();
        Host.await(() -> false, 100);
        LocalFragment tab = (LocalFragment) ((MainActivity) main).tabs[1];
        TextView start = tab.binding.nameText;
        start.performClick();
        // the permission request runs through its own activity
        assertTrue(Host.await(() -> Host.follow() != null, 2000));
        // the fix has no area code, so its address comes from the reverse geocode of the point
        assertTrue(Host.await(() -> tab.binding.addressText.getText().toString().contains("北京市东城区"), 5000));
        assertEquals(android.view.View.GONE, start.getVisibility());
    }
}
