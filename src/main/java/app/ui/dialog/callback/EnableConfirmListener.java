/*
 * Dialog callback for MainActivity: confirming records through MainActivity.setPermissionRequested
 * that the request was made, then enables the activity's overlayHelper; dismissing does nothing.
 */
package app.ui.dialog.callback;

import android.annotation.SuppressLint;

import app.dialog.TwoButtonDialog;

import com.norvalor.tech.loveguard.main.MainActivity;

public class EnableConfirmListener implements TwoButtonDialog.OnDialogListener {
    public final MainActivity activity;

    public EnableConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onConfirm() {
        MainActivity.setPermissionRequested(activity, true);
        activity.overlayHelper.enable();
    }

    @Override
    public void onDismiss() {

    }
}
