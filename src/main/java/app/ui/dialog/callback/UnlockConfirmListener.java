/*
 * Dialog callback for MainActivity: confirming fetches the activity's MainViewModel through
 * MainActivity.getViewModel and asks it to check the location permission, while dismissing does
 * nothing. The activity is held in a final field for the listener's lifetime.
 */
package app.ui.dialog.callback;

import android.annotation.SuppressLint;

import app.dialog.TwoButtonDialog;

import com.norvalor.tech.loveguard.main.MainActivity;
import com.norvalor.tech.loveguard.main.MainViewModel;

public class UnlockConfirmListener implements TwoButtonDialog.OnDialogListener {
    public final MainActivity activity;

    public UnlockConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onConfirm() {
        MainViewModel mainViewModel = MainActivity.getViewModel(activity);
        mainViewModel.checkLocationPermission();
    }

    @Override
    public void onDismiss() {

    }
}
