package app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import app.permission.core.PermissionHelper;

/**
 * Reads permission states and opens the request or settings screen for each.
 */
public class PermissionChecker {
    private final Context context;

    public PermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isPermissionGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isStorageGranted() {
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean isOverlayGranted() {
        return Settings.canDrawOverlays(context);
    }

    public void requestStoragePermission() {
        PermissionHelper.getInstance().requestPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe();
    }

    public void requestFineLocation() {
        PermissionHelper.getInstance().requestPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION).subscribe();
    }

    public void openLocationSettings() {
        start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public void requestOverlayPermission(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())), requestCode);
    }

    public void openAppSettings() {
        start(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName())));
    }

    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
