package com.framework.self;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.framework.self.about.AboutActivity;
import com.framework.self.about.ConfigActivity;
import com.framework.self.permission.PermissionActivity;
import com.framework.self.privacy.PrivacyActivity;
import com.norvalor.tech.loveguard.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import app.router.binding.Router;

/** About, permission centre and privacy page. */
@RunWith(RobolectricTestRunner.class)
public class SelfPagesTest extends SelfTestBase {

    @Test
    public void sixthLogoTapOpensConfig() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) Host.tap(screen, "应用图标");
        assertNull(nextStarted());
        Host.tap(screen, "应用图标");
        assertEquals(ConfigActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void permissionCentreShowsGrantsAndTheOverlayResult() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        assertFalse(activity.binding.item03.getSwitchCompat().isChecked());
        ShadowSettings.setCanDrawOverlays(true);
        activity.onActivityResult(1000, Activity.RESULT_OK, null);
        assertTrue(activity.binding.item04.getSwitchCompat().isChecked());
        assertFalse(activity.binding.item03.getSwitchCompat().isChecked());
    }

    @Test
    public void privacyPageShowsTheTextItIsOpenedWith() {
        Router.navigateToPrivacy(R.string.privacy_agreement, "隐私政策");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, nextStarted()).setup().get();
        assertTrue(activity.binding.titleText.getText().toString().startsWith("隐私政策"));
    }
}
