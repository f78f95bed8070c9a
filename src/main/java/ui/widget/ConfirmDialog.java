/*
 * Shows a full-width modal confirmation dialog. Chained setters collect the button label, message,
 * optional tip and optional icon, and initViews applies them to the inflated layout once, from
 * onCreate. Cancel and outside touches are disabled, so only the confirm or close view ends it,
 * and onClick reports which one to the ConfirmListener. The setters must run before the dialog is
 * first shown, since later field changes never reach the views.
 */
package ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.framework.theme.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public String confirmText;
    public String message;
    public ConfirmListener listener;
    public TextView confirmButton;
    public TextView messageView;
    public ImageView bgImage;
    public View closeButton;
    public String tipText;
    public TextView tipView;
    /**
     * -1 means no icon was set, and initViews then leaves the layout's own image.
     */
    public int iconResId = -1;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public ConfirmDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }


    public ConfirmDialog setTipText(String tipText) {
        this.tipText = tipText;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses for either view before the callback, so the listener sees the dialog already
        // closed, and a missing listener still closes it.
        dismiss();
        if (v.getId() == R.id.close) {
            if (listener != null) {
                listener.onDismiss();
            }
        } else if (v.getId() == R.id.btn) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.format = -2;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window spans the full width.
        layoutParams.width = -1;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(false);
        // Together with the line above, neither back press nor outside tap closes the dialog, so
        // onDismiss fires only from the close view.
        setCancelable(false);
        setContentView(R.layout.dialog_confirm);

        initViews();
        bindClickListeners();
    }

    public ConfirmDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public void initViews() {
        confirmButton = findViewById(R.id.btn);
        bgImage = findViewById(R.id.bg);
        closeButton = findViewById(R.id.close);
        messageView = findViewById(R.id.sum);
        tipView = findViewById(R.id.tip);

        confirmButton.setText(confirmText);
        messageView.setText(message);

        // A null or empty tip hides the tip view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(tipText)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }

        // -1 keeps the image from the layout
        if (iconResId != -1) {
            bgImage.setImageResource(iconResId);
        }

        tipView.setText(tipText);
    }

    public void bindClickListeners() {
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onDismiss();
    }
}
