/*
 * One row of the payment list: a horizontal layout with an icon on the left, a title filling the
 * middle and an arrow on the right. Construction sets the container's background and size, then
 * creates the three children. The caller fills icon and title through init(int, CharSequence) and
 * toggles availability through setEnabled.
 */
package com.framework.pay.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.framework.pay.R;

import app.util.DisplayUtil;

public class PayItemView extends LinearLayout {

    public ImageView mLeftIv;
    public TextView mTitleView;
    public ImageView mRightIv;

    public boolean showBottomStroke;

    //region 构造函数和初始化
    public PayItemView(Context context,boolean showBottomStroke) {
        super(context);
        // Must be assigned before init(), which reads it to pick the background.
        this.showBottomStroke= showBottomStroke;
        init();
    }

    /**
     * Used when inflated from XML; showBottomStroke stays false here, so the row gets a plain
     * white background.
     */
    public PayItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        if(showBottomStroke) {
            setBackgroundResource(R.drawable.border_bottom);
        }else{
            setBackgroundColor(Color.WHITE);
        }
        setGravity(Gravity.CENTER_VERTICAL);
        initAttrs();
        initView();
    }

    private void initAttrs() {
        int padding = DisplayUtil.getInstance().dp2px(15f);
        //设置属性
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.getInstance().dp2px(45f));
        layoutparams.setMargins(0, 0, 0, 0);
        // Applies full width and a fixed 45dp height, converted to pixels by DisplayUtil.
        setLayoutParams(layoutparams);
    }

    private void initView() {
        //左边图标
        mLeftIv = new ImageView(getContext());
        mLeftIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // Fixed 25dp square icon; FIT_XY stretches any drawable to fill that square.
        LayoutParams lp = new LayoutParams(DisplayUtil.getInstance().dp2px(25f),
                DisplayUtil.getInstance().dp2px(25f));
        mLeftIv.setLayoutParams(lp);
        addView(mLeftIv);
        //标题
        mTitleView = new TextView(getContext());
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        mTitleView.setTextColor(Color.parseColor("#666666"));
        int dimens10dp =DisplayUtil.getInstance().dp2px(10f);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the title take all width left between the icon and the
        // arrow, 10dp from the icon.
        LayoutParams titleLp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        titleLp.weight=1;
        titleLp.setMargins(dimens10dp, 0, 0, 0);
        mTitleView.setLayoutParams(titleLp);
        addView(mTitleView);
        //箭头
        mRightIv = new ImageView(getContext());
        mRightIv.setScaleType(ImageView.ScaleType.CENTER);
        mRightIv.setImageResource(R.drawable.arrows_more);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mRightIv.setLayoutParams(lp);
        addView(mRightIv);
    }
    //endregion

    /**
     * 设置title和图标
     */
    public void init(int left, CharSequence title) {
        // Works only after construction, since initView creates the views it fills.
        mLeftIv.setImageResource(left);
        mTitleView.setText(title);
    }

    @Override
    public void setEnabled(boolean enabled){
        super.setEnabled(enabled);
        mLeftIv.setEnabled(enabled);
        mRightIv.setVisibility(enabled?VISIBLE:INVISIBLE);
    }

}
