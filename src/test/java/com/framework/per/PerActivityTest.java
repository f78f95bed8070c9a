package com.framework.per;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.core.runtime.AppLifecycleImpl;
import app.permission.core.PermissionHelper;
import app.permission.core.PermissionResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerActivityTest {
    @Test
    public void blockedPermissionComesBackForTheSettingsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleImpl.getInstance().init(app);
        List<PermissionResult> results = new ArrayList<>();
        PermissionHelper.getInstance().requestPermissions(app, Manifest.permission.READ_CONTACTS).subscribe(results::add);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PerActivity.class.getName(), started.getComponent().getClassName());
        PerActivity activity = Robolectric.buildActivity(PerActivity.class, started).create().get();
        // denied with "don't ask again": no rationale can be shown any more
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_DENIED});

        assertEquals(1, results.size());
        PermissionResult.Permission permission = results.get(0).getPermissions().get(0);
        assertTrue(permission.isGranted());
        assertFalse(permission.isRationale());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interruptedPermissionDialogCompletesWithTheDenial() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleImpl.getInstance().init(app);
        List<PermissionResult> results = new ArrayList<>();
        PermissionHelper.getInstance().requestPermissions(app, Manifest.permission.READ_CONTACTS).subscribe(results::add);

        PerActivity activity = Robolectric.buildActivity(PerActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        // the system cancels the dialog and answers with empty arrays
        activity.onRequestPermissionsResult(99, new String[0], new int[0]);

        assertEquals(1, results.size());
        PermissionResult.Permission permission = results.get(0).getPermissions().get(0);
        assertEquals(Manifest.permission.READ_CONTACTS, permission.name);
        assertFalse(permission.isGranted());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationWhileAskingStillCompletesTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        AppLifecycleImpl.getInstance().init(app);
        List<PermissionResult> results = new ArrayList<>();
        PermissionHelper.getInstance().requestPermissions(app, Manifest.permission.READ_CONTACTS).subscribe(results::add);

        ActivityController<PerActivity> controller = Robolectric.buildActivity(PerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        controller.recreate();
        PerActivity activity = controller.get();
        activity.onRequestPermissionsResult(99, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});

        assertEquals(1, results.size());
        assertTrue(activity.isFinishing());
    }
}
