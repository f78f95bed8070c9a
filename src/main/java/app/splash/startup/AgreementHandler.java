package app.splash.startup;

import app.dialog.TwoButtonDialog;

import com.norvalor.tech.loveguard.splash.SplashActivity;
import com.norvalor.tech.loveguard.splash.SplashViewModel;

/**
 * Answers the user agreement: agreeing goes on to the init request, refusing closes the app.
 */
public class AgreementHandler implements TwoButtonDialog.OnDialogListener {
    public final SplashActivity activity;

    public AgreementHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ((SplashViewModel) SplashActivity.viewModelOf(activity)).fetchInitConfig();
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}
