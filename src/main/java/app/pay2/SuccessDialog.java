/*
 * Full-width, non-cancelable dialog that shows a success message, an optional tip and a button.
 * Callers chain setMessage, setTip, setButtonText and setListener before showing it. onCreate
 * inflates dialog_success and initViews copies those fields into the views, so setters called
 * after the dialog is first created do not change what it shows. A click on the button or on the
 * close view dismisses the dialog and then reports onConfirm or onDismiss.
 */
package app.pay2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.framework.self.R;

/**
 * 成功弹框
 */
public class SuccessDialog extends Dialog implements View.OnClickListener {

    public DialogCallback listener;
    public TextView confirmButton;
    public String buttonText, message, tipText;
    public ImageView backgroundImage;
    public View closeButton;
    public TextView summaryView, tipView;
    /**
     * Background image resource read once in initViews; it has to be assigned before the dialog is
     * created to take effect.
     */
    public int iconRes;

    public SuccessDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public SuccessDialog setListener(DialogCallback listener) {
        this.listener = listener;
        return this;
    }

    public SuccessDialog setTip(String checkDown) {
        this.tipText = checkDown;
        return this;
    }

    public SuccessDialog setMessage(String showTxt) {
        this.message = showTxt;
        return this;
    }

    public SuccessDialog setButtonText(String ok) {
        this.buttonText = ok;
        return this;
    }


    @Override
    public void onClick(View v) {
        // Dismissal happens before the callback, so a callback that finishes the activity runs
        // with the dialog already closing.
        dismiss();
        if (v.getId() == R.id.close) {

            if (listener != null) listener.onDismiss();

        } else if (v.getId() == R.id.btn) {

            if (listener != null) listener.onConfirm();

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        // Neither an outside touch nor back closes the dialog, so the user leaves only through the
        // close view or the button, and each of them reaches the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);


        setContentView(R.layout.dialog_success);
        initViews();
        bindListeners();
    }


    public void initViews() {

        confirmButton = findViewById(R.id.btn);
        backgroundImage = findViewById(R.id.bg);
        closeButton = findViewById(R.id.close);

        summaryView = findViewById(R.id.sum);
        tipView = findViewById(R.id.tip);

        confirmButton.setText(buttonText);
        summaryView.setText(message);

        // A null or empty tip hides the tip view entirely rather than showing a blank line.
        if (TextUtils.isEmpty(tipText)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }

        // A value of 0 or -1 leaves the layout's own background image in place.
        if (iconRes != 0 && iconRes != -1) {
            backgroundImage.setImageResource(iconRes);
        }
        tipView.setText(tipText);

    }

    public void bindListeners() {
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }


    public interface DialogCallback {
        void onConfirm();

        void onDismiss();
    }


}
