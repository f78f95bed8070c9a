/*
 * Shows a full-width dialog with content text, an optional tip and icon, a close button and two
 * action buttons. Callers set texts, icon and listener through the chained setters before the
 * dialog is created, because onCreate inflates the layout and bindViews copies those fields into
 * the views once; setters called later do not update views already shown. Clicks on close or the
 * left button dismiss the dialog and then report onDismiss, and a click on the right button
 * reports onConfirm and then dismisses.
 */
package app.dialog;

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

import com.framework.theme.R;

/**
 * 两个按钮，左取消，右确认
 */

public class TwoButtonDialog extends Dialog implements View.OnClickListener {
    public TextView btnLeft;
    public TextView btnRight;
    public ImageView ivBg;
    public View btnClose;
    public TextView tvContent;
    public TextView tvTip;

    /**
     * -1 means no icon; the image view then keeps the visibility set in the layout.
     */
    public int iconRes = -1;
    public String content;
    public String tipText;

    public OnDialogListener listener;
    public String leftText;
    public String rightText;

    public TwoButtonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public TwoButtonDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public TwoButtonDialog setRightText(String rightText) {
        this.rightText = rightText;
        return this;
    }

    public TwoButtonDialog setLeftText(String leftText) {
        this.leftText = leftText;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Close and left share one path: the dialog is dismissed first, then the listener is told.
        if (v.getId()==R.id.close||v.getId()==R.id.left_btn){
            dismiss();
            if (listener!=null){
                listener.onDismiss();
            }
        }else if (v.getId()==R.id.right_btn){
            // Without a listener the right button does nothing and the dialog stays open.
            if (listener!=null){
                listener.onConfirm();
                dismiss();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are changed before setContentView; the transparent pixel format
        // and MATCH_PARENT width make the dialog span the screen width.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        setContentView(R.layout.dialog_two_button);
        // bindViews must run before bindClickListeners, which uses the views it looks up.
        bindViews();
        bindClickListeners();
    }

    public TwoButtonDialog setListener(OnDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void bindViews() {
        btnLeft = findViewById(R.id.left_btn);
        btnRight = findViewById(R.id.right_btn);
        ivBg = findViewById(R.id.bg);
        btnClose = findViewById(R.id.close);
        tvContent = findViewById(R.id.tv_content);
        tvTip = findViewById(R.id.tip);

        btnLeft.setText(leftText);
        btnRight.setText(rightText);
        tvContent.setText(content);
        // A null or empty tip hides the tip view; any other text shows it.
        if (TextUtils.isEmpty(tipText)){
            tvTip.setVisibility(View.GONE);
        }else {
            tvTip.setVisibility(View.VISIBLE);
        }

        // The icon is set only when a resource was given; otherwise ivBg is left as inflated.
        if (iconRes!=-1){
            ivBg.setVisibility(View.VISIBLE);
            ivBg.setImageResource(iconRes);
        }
        tvTip.setText(tipText);
    }

    public TwoButtonDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public void bindClickListeners() {
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }

    public interface OnDialogListener{
        void onDismiss();
        void onConfirm();
    }
}
