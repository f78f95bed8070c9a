/*
 * A settings row built from an inflated layout: left title and subtitle, right text, a round
 * image, a switch, a prompt label and a bottom divider. init binds the children and applies XML
 * attributes only when they are present. The right_switch flag picks the switch or the right text,
 * a round icon reveals the image, and a zero line_height hides the divider. The row registers
 * itself as the switch's listener and passes each change to the listener set through
 * setOnCheckedChangeListener.
 */
package com.framework.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.framework.view.R;

/***
 * @describe 设置项Item
 *
 */
public class SettingItemView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener {

    public TextView leftText;
    public TextView leftSubText;
    public TextView rightText;
    public TextView promptText;
    public RoundImageView circleImageView;
    public SwitchCompat switchCompat;
    public View line;
    /**
     * Receives switch changes passed on by onCheckedChanged; while it is null, those changes are
     * dropped.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Built without attributes, so init only binds the views and the layout's own defaults stay in
     * place.
     */
    public SettingItemView(Context context) {
        super(context);
        init(context,null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public RoundImageView getCircleImageView() {
        return circleImageView;
    }

    public String getRightText() {
        // The text is trimmed, so a right text of "  On " reads back as "On".
        return rightText.getText().toString().trim();
    }

    public SwitchCompat getSwitchCompat() {
        return switchCompat;
    }

    public void init(Context context, AttributeSet attrs) {
        // Attaches the layout under this view; every findViewById below depends on this happening
        // first.
        inflate(context, R.layout.item_setting_view, this);
        switchCompat = (SwitchCompat) findViewById(R.id.switch_button);
        circleImageView = (RoundImageView) findViewById(R.id.iv_right);
        leftText = (TextView) findViewById(R.id.view_txt_left);
        leftSubText = (TextView) findViewById(R.id.view_txt_sub_title);
        rightText = (TextView) findViewById(R.id.view_txt_right);
        promptText = (TextView) findViewById(R.id.view_txt_prompt);
        line = findViewById(R.id.view_line_bottom);

        switchCompat.setOnCheckedChangeListener(this);

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView);
            boolean showSwitch = typedArray.getBoolean(R.styleable.SettingItemView_right_switch, false);

            // These locals shadow the view fields with the same names, which is why the code below
            // reaches the views through this.
            String leftText = typedArray.getString(R.styleable.SettingItemView_left_text);
            String leftSubText = typedArray.getString(R.styleable.SettingItemView_left_sub_text);
            Drawable leftIcon = typedArray.getDrawable(R.styleable.SettingItemView_left_icon);

            Drawable circleIcon = typedArray.getDrawable(R.styleable.SettingItemView_right_circle_icon);

            String rightText = typedArray.getString(R.styleable.SettingItemView_right_text);
            Drawable rightIcon = typedArray.getDrawable(R.styleable.SettingItemView_right_icon);
            Drawable rightDrawableLeft = typedArray.getDrawable(R.styleable.SettingItemView_right_drawable_left);
            // line_height only decides whether the divider shows; its size is never applied to the
            // divider.
            int lineHeight = typedArray.getDimensionPixelSize(R.styleable.SettingItemView_line_height, 0);

            // Exactly one of the right text and the switch is visible; without the attribute, the
            // text is shown.
            if (showSwitch) {
                this.rightText.setVisibility(GONE);
                switchCompat.setVisibility(VISIBLE);
            } else {
                this.rightText.setVisibility(VISIBLE);
                switchCompat.setVisibility(GONE);
            }

            if (circleIcon != null) {
                this.rightText.setText("");
                this.circleImageView.setVisibility(VISIBLE);
                this.circleImageView.setImageDrawable(circleIcon);
            }

            if (lineHeight == 0) {
                // INVISIBLE rather than GONE, so the divider still keeps its space in the layout.
                line.setVisibility(INVISIBLE);
            }

            this.leftText.setText(leftText);
            this.leftText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
            // The subtitle is shown only when text is given; otherwise it keeps the visibility
            // from the layout.
            if (!TextUtils.isEmpty(leftSubText)) {
                this.leftSubText.setVisibility(VISIBLE);
                this.leftSubText.setText(leftSubText);
            }
            this.rightText.setText(rightText);

            // The right text's drawables are set only when at least one exists:
            // right_drawable_left goes before the text and right_icon after it.
            if(rightIcon != null || rightDrawableLeft != null) {
                this.rightText.setCompoundDrawablesWithIntrinsicBounds(rightDrawableLeft,null,rightIcon,null);
            }

            typedArray.recycle();
        }
        // Runs for both code and XML construction, so the whole row can always be pressed.
        setClickable(true);
    }

    public void setSwitchStatus(boolean status) {
        if (switchCompat != null) {
            // setChecked notifies the switch's listener when the state actually changes, so a
            // change made in code also reaches onCheckedChangeListener.
            switchCompat.setChecked(status);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (onCheckedChangeListener!=null){
            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
        }
    }

    public void setPromptText(String text) {
        // Null or empty text hides the prompt with GONE, so it takes no space.
        this.promptText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        this.promptText.setText(text);
    }

    public void setLeftText(@StringRes int id) {
        this.leftText.setText(id);
    }

    public void setLeftText(String text) {
        this.leftText.setText(text);
    }

    public void setRightText(String text) {
        this.rightText.setText(text);
    }

    public void setRightDrawable(Drawable drawable) {
        // Replaces every compound drawable of the right text, so a start drawable set from
        // right_drawable_left is removed.
        this.rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
