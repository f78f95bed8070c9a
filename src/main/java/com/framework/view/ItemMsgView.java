/*
 * Message row view that builds its action buttons in code as well as binding data. bindVar clears
 * the button container, then shows the state text if the message is DONE, or else adds one
 * clickable TextView per action. Each button carries its MessageActionEntity as a tag, which
 * onClick reads back to send a MessageActionBean to the view model.
 */
package com.framework.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.framework.constant.MsgStateType;
import com.framework.data.bean.MessageActionBean;
import com.framework.data.entity.MessageActionEntity;
import com.framework.data.observe.MsgObserve;
import com.framework.mvvm.AbstractItemView;
import com.framework.self.R;
import com.framework.self.msg.MsgFViewModel;

import com.framework.self.databinding.MsgItemBinding;
import app.util.DisplayUtil;

public class ItemMsgView extends AbstractItemView<MsgItemBinding, MsgObserve, MsgFViewModel> implements View.OnClickListener {
    public ItemMsgView(Context context) {
        super(context);
    }

    private void genAction() {
        // Null or empty actions add no buttons, so the container stays empty after the clear in
        // bindVar.
        if (this.data.actions != null && this.data.actions.size() > 0) {
            for (MessageActionEntity action : this.data.actions) {
                TextView textView = this.genTextView(action);
                this.binding.root.addView(textView);
                textView.setText(action.name);
                // An action whose name equals either of the two listed strings gets colorPrimary;
                // any other name gets title_sub_color.
                if (!TextUtils.equals(action.name, "同意") && !TextUtils.equals(action.name, "知道了")) {
                    textView.setTextColor(this.getResources().getColor(R.color.title_sub_color));
                } else {
                    textView.setTextColor(this.getResources().getColor(R.color.colorPrimary));
                }
            }

        }
    }

    private TextView genTextView(MessageActionEntity action) {
        TextView result = new TextView(this.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        result.setLayoutParams(params);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, giving 16sp text. The -2 layout params above are
        // WRAP_CONTENT, and the padding is 7dp converted to pixels on every side.
        result.setTextSize(2, 16.0F);
        int padding = DisplayUtil.getInstance().dp2px(7.0F);
        result.setPadding(padding, padding, padding, padding);
        // The tag is how the shared onClick tells which action was pressed.
        result.setTag(action);
        result.setOnClickListener(this);
        return result;
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setObserve(this.data);
        // Without this clear, each rebind would add another full set of buttons after those from
        // the previous bind.
        this.binding.root.removeAllViews();
        if (this.data.state.get() == MsgStateType.DONE) {
            // A null or empty stateText falls back to the fixed label.
            this.binding.contentView.setText(TextUtils.isEmpty(this.data.stateText.get()) ? "已处理" : this.data.stateText.get());
        } else {
            this.binding.contentView.setText("");
            this.genAction();
        }

    }

    @Override
    public int getLayout() {
        return R.layout.item_msg_view;
    }

    @Override
    public void onClick(View v) {
        // Every button made in genTextView has a MessageActionEntity tag, so the cast holds for
        // clicks routed here.
        MessageActionEntity action = (MessageActionEntity) v.getTag();
        MessageActionBean bean = new MessageActionBean(this.data.id.get(), action.action, this.data.remindId.get(), 2, "已处理");
        this.viewModel.handleMessageAction(bean);
    }

    public ItemMsgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
