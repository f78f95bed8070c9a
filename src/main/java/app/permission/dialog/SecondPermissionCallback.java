package app.permission.dialog;

import com.framework.self.permission.PermissionActivity;

import app.dialog.TwoButtonDialog;

/**
 * Answers the dialog asking to switch off precise location: confirming opens the app's settings,
 * where it can be revoked, cancelling puts the switch back on.
 */
public class SecondPermissionCallback implements TwoButtonDialog.OnDialogListener {

    public final PermissionActivity activity;

    public SecondPermissionCallback(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.binding.item03.setSwitchStatus(true);
    }

    @Override
    public void onConfirm() {
        PermissionActivity.getPermissionHelper(activity).openAppSettings();
    }
}
