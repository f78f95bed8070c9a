/*
 * Shows a permission screen with four switches: storage access, the device location service, fine
 * location and drawing over other apps. onResume reads the current state of each from
 * PermissionChecker and LocationPermissionChecker and sets the switches, so coming back from a
 * system settings page refreshes them. Turning a switch on starts the matching request or settings
 * page. Turning one off only opens a confirmation dialog, whose buttons are handled by one of the
 * numbered permission callbacks. The overlay result comes back through onActivityResult under
 * request code 1000.
 */
package com.framework.self.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.self.R;
import com.framework.self.databinding.SettingsBinding;

import app.dialog.TwoButtonDialog;
import app.permission.dialog.FirstPermissionCallback;
import app.permission.dialog.FourthPermissionCallback;
import app.permission.dialog.SecondPermissionCallback;
import app.permission.dialog.ThirdPermissionCallback;
import app.support.LocationPermissionChecker;
import app.util.PermissionChecker;

@Route(path = "/Self/permission")
public class PermissionActivity extends MyBaseActivity<SettingsBinding, PermissionViewModel> {

    /**
     * Created in initView from the application context. onResume and every switch listener read
     * it, so it has to be assigned before either runs.
     */
    public PermissionChecker permissionHelper;

    /**
     * Static accessor for the helper; it returns null if called before initView has assigned the
     * field.
     */
    public static PermissionChecker getPermissionHelper(PermissionActivity activity) {
        return activity.permissionHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 1000 matches the request code that the fourth switch passes to
            // requestOverlayPermission. The SDK check guards canDrawOverlays, which exists only
            // from API 23 (M) on.
            if (requestCode == 1000) {
                if (Settings.canDrawOverlays(this)) {
                    binding.item04.setSwitchStatus(true);
                } else {
                    binding.item04.setSwitchStatus(false);
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.item01.setSwitchStatus(permissionHelper.isStorageGranted());
        binding.item02.setSwitchStatus(LocationPermissionChecker.isLocationEnabled(this));
        // The location service switch is hidden while the service is on and shown only while it is
        // off.
        binding.item02.setVisibility(LocationPermissionChecker.isLocationEnabled(this)?View.GONE:View.VISIBLE);
        binding.item03.setSwitchStatus(permissionHelper.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        binding.item04.setSwitchStatus(permissionHelper.isOverlayGranted());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        setContentView(R.layout.activity_permission);

        binding.toolbar.setTitle("权限中心");

        permissionHelper = new PermissionChecker(getApplication());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.item01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only while the user is touching the switch, so state set from code
            // in onResume or onActivityResult does not start a request or open a dialog.
            if (buttonView.isPressed()) {
                // isChecked already holds the new state, so unchecked means the user tried to turn
                // the permission off. That only shows the dialog, and what happens on confirm
                // depends on the callback passed in.
                if (!buttonView.isChecked()) {
                    showCloseDialog(new FourthPermissionCallback(this));
                } else {
                    permissionHelper.requestStoragePermission();
                }
            }
        });

        binding.item02.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (!buttonView.isChecked()) {
                    showCloseDialog(new FirstPermissionCallback(this));
                } else {
                    permissionHelper.openLocationSettings();
                }
            }
        });

        binding.item03.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (!buttonView.isChecked()) {
                    showCloseDialog(new SecondPermissionCallback(this));
                } else {
                    permissionHelper.requestFineLocation();
                }
            }
        });

        binding.item04.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (!buttonView.isChecked()) {
                    showCloseDialog(new ThirdPermissionCallback(this));
                } else {
                    permissionHelper.requestOverlayPermission(this,1000);
                }
            }
        });
    }

    /**
     * Builds the confirmation dialog shared by all four switches, with cancel on the left and
     * confirm on the right. The given callback receives the button presses.
     */
    public final void showCloseDialog(TwoButtonDialog.OnDialogListener callback) {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setContent("关闭该权限会影响您正常使用爱守护，是否确认关闭？");
        dialog.setIconRes(R.mipmap.pop_img_local);
        dialog.setListener(callback);
        dialog.show();
    }
}
