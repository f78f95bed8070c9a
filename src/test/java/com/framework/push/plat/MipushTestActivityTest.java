package com.framework.push.plat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offline push: tapping the vendor-channel notification opens the splash screen marked offline_push. */
@RunWith(RobolectricTestRunner.class)
public class MipushTestActivityTest {

    @Test
    public void openedOfflinePushGoesToSplash() {
        Robolectric.buildActivity(MipushTestActivity.class,
                new Intent().putExtra("body", "{\"type\":1}")).create();
        Intent splash = null;
        for (int i = 0; i < 200 && splash == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.norvalor.tech.loveguard.splash.SplashActivity", splash.getComponent().getClassName());
        assertEquals("offline_push", splash.getStringExtra("extraPara"));
    }
}
