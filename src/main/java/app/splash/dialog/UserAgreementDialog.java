package app.splash.dialog;

import android.app.Activity;

import app.dialog.TwoButtonDialog;

import com.norvalor.tech.loveguard.R;

/**
 * The user agreement shown on the first launch: the right button agrees, the left one refuses.
 */
public class UserAgreementDialog extends TwoButtonDialog {

    public UserAgreementDialog(Activity activity) {
        super(activity);
        setCancelable(false);
        setContent(activity.getString(R.string.user_agreement_content));
        setLeftText(activity.getString(R.string.user_agreement_refuse));
        setRightText(activity.getString(R.string.user_agreement_agree));
    }
}
