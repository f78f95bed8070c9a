package app.permission.dialog;

import com.framework.self.permission.PermissionActivity;

import app.dialog.TwoButtonDialog;

/**
 * Answers the dialog asking to switch off the location service: confirming opens the system
 * location settings, cancelling puts the switch back on.
 */
public class FirstPermissionCallback implements TwoButtonDialog.OnDialogListener {

    public final PermissionActivity activity;

    public FirstPermissionCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.item02.setSwitchStatus(true);
    }

    @Override
    public void onConfirm() {
        PermissionActivity.getPermissionHelper(activity).openLocationSettings();
    }
}
