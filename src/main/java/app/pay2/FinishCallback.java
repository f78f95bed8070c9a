/*
 * Dialog callback that finishes the activity hosting the given VipFragment, and does the same on
 * confirm and on dismiss.
 */
package app.pay2;

import com.framework.self.vip.VipFragment;

public class FinishCallback implements SuccessDialog.DialogCallback {

    public final VipFragment fragment;

    public FinishCallback(VipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getActivity().finish();
    }

    @Override
    public void onDismiss() {
        fragment.getActivity().finish();
    }
}
