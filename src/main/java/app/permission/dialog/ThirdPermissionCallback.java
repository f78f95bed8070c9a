package app.permission.dialog;

import com.framework.self.permission.PermissionActivity;

import app.dialog.TwoButtonDialog;

/**
 * Answers the dialog asking to switch off the overlay permission: confirming opens the overlay
 * settings, cancelling puts the switch back on.
 */
public class ThirdPermissionCallback implements TwoButtonDialog.OnDialogListener {

    public final PermissionActivity activity;

    public ThirdPermissionCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.item04.setSwitchStatus(true);
    }

    @Override
    public void onConfirm() {
        PermissionActivity.getPermissionHelper(activity).requestOverlayPermission(activity, 1000);
    }
}
