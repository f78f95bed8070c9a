package com.framework.theme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.framework.theme.R;

/**
 * 设置选项界面
 */
public class SettingView extends RelativeLayout {

    public int contentColor;       // 文字颜色
    public int contentSize;        // 文字大小
    public Drawable leftDrawable;  // 左侧图标
    public Drawable rightDrawable; // 右侧图标
    public boolean showLine;       // 是否显示下划线
    public String content;         // 文字内容

    public ImageView leftIv;
    public ImageView rightIv;
    public TextView contentTv;
    public View line;

    public SettingView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Attributes are read before inflating, because initView applies these fields.
     */
    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.SettingView);
        try {
            contentColor = typedArray.getColor(R.styleable.SettingView_content_color, Color.BLACK);
            contentSize = typedArray.getDimensionPixelOffset(R.styleable.SettingView_content_size, 18);
            leftDrawable = typedArray.getDrawable(R.styleable.SettingView_left_icon);
            rightDrawable = typedArray.getDrawable(R.styleable.SettingView_rights_icon);
            // The bottom line is shown unless the attribute turns it off.
            showLine = typedArray.getBoolean(R.styleable.SettingView_show_bottom_line, true);
            // This is null when the attribute is absent, and TextView then shows empty text.
            content = typedArray.getString(R.styleable.SettingView_content_str);
        } finally {
            // Recycling in finally returns the array even when reading an attribute throws.
            typedArray.recycle();
        }
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting, this);
        leftIv = findViewById(R.id.iv_left);
        rightIv = findViewById(R.id.iv_right);
        line = findViewById(R.id.line);
        contentTv = findViewById(R.id.tv_content);

        // 设置图标
        if (leftDrawable != null) {
            leftIv.setImageDrawable(leftDrawable);
        }
        if (rightDrawable != null) {
            rightIv.setImageDrawable(rightDrawable);
        }

        // 设置文字
        contentTv.setTextColor(contentColor);
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
        contentTv.setText(content);

        // 显示下划线
        line.setVisibility(showLine ? VISIBLE : GONE);
    }

}
