/*
 * Pay option row for VipFMViewModel. bindVar binds the PayOptionObserver into VipFragmentBinding,
 * then rebuilds tagsLayout by clearing it and adding one chip per tag string. genTextView fixes
 * each chip's size, padding and text style, and fillTags sets its text, its primary text color and
 * its rounded primary background. The clear must run before fillTags, or a rebind appends new
 * chips next to the old ones.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.framework.data.entity.PayOptionObserver;
import com.framework.mvvm.AbstractItemView;
import com.framework.self.R;
import com.framework.self.vip.VipFMViewModel;

import com.framework.self.databinding.VipFragmentBinding;
import app.util.DisplayUtil;

/**
 * Pay option row whose tag chips are added in code under tagsLayout.
 */
public class ItemVipView extends AbstractItemView<VipFragmentBinding, PayOptionObserver, VipFMViewModel> {
    public ItemVipView(Context context) {
        super(context);
    }

    private void fillTags(){
        // Null or empty tags leave tagsLayout empty.
        if(data.tags!=null&&data.tags.size()>0){
            for(String tag:data.tags){
                TextView textView = genTextView();
                binding.tagsLayout.addView(textView);
                textView.setText(tag);
                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                textView.setBackgroundResource(R.drawable.shape_primary_radius_50);
            }
        }
    }

    private TextView genTextView() {
        TextView result = new TextView(getContext());
        // The chip's width wraps its text, and its height is fixed at 20dp converted to pixels;
        // the centered gravity keeps the text in the middle of that band.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtil.getInstance().dp2px(20));
        result.setLayoutParams(params);
        result.setGravity(Gravity.CENTER);
        result.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = DisplayUtil.getInstance().dp2px(7);
        // The padding is horizontal only, 7dp on each side, because the fixed height already sets
        // the vertical size.
        result.setPadding(padding, 0, padding, 0);
        return result;
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        // option is this layout's name for the pay option variable.
        binding.setOption(data);
        binding.tagsLayout.removeAllViews();
        fillTags();
    }

    @Override
    public int getLayout() {
        return R.layout.item_vip_view;
    }

    public ItemVipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
