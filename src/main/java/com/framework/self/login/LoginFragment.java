/*
 * Quick login page: it binds LoginFMViewModel, closes the activity once loginSuccess becomes true,
 * and builds the agreement line under the button. That line is the fixed lead text, the service
 * agreement name, "和", and the privacy policy name, with part1 to part4 as growing prefixes. The
 * prefix lengths therefore mark where each name starts and ends. Each name is shown red with no
 * underline and opens its page through openWebPage.
 */
package com.framework.self.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.framework.base.MyBaseFragment;
import com.framework.self.R;
import com.framework.self.databinding.LoginFragmentBinding;
import com.mob.MobSDK;

public class LoginFragment extends MyBaseFragment<LoginFragmentBinding, LoginFMViewModel> {

    public LoginFragment(LoginFMViewModel.LoginViewModelFactory viewModelFactory) {
        super(viewModelFactory);
    }

    /**
     * Used when the system restores the fragment; its activity hands it the factory again.
     */
    public LoginFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initViewModel();
        binding.setViewModel(viewModel);
        // Reports a granted privacy policy result of true to MobSDK, with no callback.
        MobSDK.submitPolicyGrantResult(true, null);
        observeFinish();
        String part1 = "登录即代表同意";
        // part1 is itself used as the format string, so each step appends one value. The span from
        // part1.length() to part2.length() then covers only the service agreement name.
        String part2 = String.format(part1 + "%s", getString(R.string.agreement_server));
        String part3 = String.format(part2 + "%s", "和");
        String part4 = String.format(part3 + "%s", getString(R.string.agreement_privacy));
        SpannableString spanStr = new SpannableString(part4);
        // The color span and the click span for the first name share the same range, so the whole
        // red text can be tapped.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.holo_red_light)), part1.length(), part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            public void onClick(View widget) {
                viewModel.openWebPage(R.string.privacy_policy, "服务协议");
            }

            public void updateDrawState(TextPaint ds) {
                // Removes the underline a ClickableSpan draws by default; the red color comes from
                // the separate color span.
                ds.setUnderlineText(false);
            }

        }, part1.length(), part2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second name runs from the end of "和" to the end of the string.
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.holo_red_light)), part3.length(), part4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ClickableSpan() {

            @Override

            public void onClick(View widget) {
                viewModel.openWebPage(R.string.privacy_agreement, "隐私政策");
            }

            @Override

            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, part3.length(), part4.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the text view does not pass taps to the ClickableSpans; the
        // transparent highlight hides the tap flash.
        binding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvRegister.setHighlightColor(Color.TRANSPARENT);
        binding.tvRegister.setText(spanStr);
    }

    public final void observeFinish() {
        // Observed with the fragment as owner, so the observer is removed when the fragment is
        // destroyed; a false value does nothing.
        viewModel.loginSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    getActivity().finish();
                }
            }
        });
    }

}
