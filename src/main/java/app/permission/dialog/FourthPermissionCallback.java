package app.permission.dialog;

import com.framework.self.permission.PermissionActivity;

import app.dialog.TwoButtonDialog;

/**
 * Answers the dialog asking to switch off storage access: confirming opens the app's settings,
 * where it can be revoked, cancelling puts the switch back on.
 */
public class FourthPermissionCallback implements TwoButtonDialog.OnDialogListener {

    public final PermissionActivity activity;

    public FourthPermissionCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.item01.setSwitchStatus(true);
    }

    @Override
    public void onConfirm() {
        PermissionActivity.getPermissionHelper(activity).openAppSettings();
    }
}
