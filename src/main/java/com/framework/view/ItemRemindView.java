/*
 * Remind list row: bindVar hands the adapter, the ReListFViewModel and one RemindUserObserve to
 * RemindListBinding, and getLayout names item_remind_view as the row layout.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.RemindUserObserve;
import com.framework.friend.R;
import com.framework.friend.remind.list.ReListFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.RemindListBinding;

public class ItemRemindView extends AbstractItemView<RemindListBinding, RemindUserObserve, ReListFViewModel> {
    public ItemRemindView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        // The setter names follow this layout's own variables, reListViewModel and
        // remindUserObserve, not the viewModel and observe pair used by other item views.
        this.binding.setReListViewModel(this.viewModel);
        this.binding.setRemindUserObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_remind_view;
    }

    public ItemRemindView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
