/*
 * Row for choosing friends: bindVar gives SelectFriendItemBinding the adapter, the
 * SelectFriendFViewModel and one SelectFriendObserve, so item_select_friend_view can show the
 * entry and refer to the view model.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.SelectFriendObserve;
import com.framework.friend.R;
import com.framework.friend.select.SelectFriendFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.SelectFriendItemBinding;

public class ItemSelectFriendView extends AbstractItemView<SelectFriendItemBinding, SelectFriendObserve, SelectFriendFViewModel> {
    public ItemSelectFriendView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        // All three variables are set again on each call, so a later bind replaces any earlier
        // values.
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_select_friend_view;
    }

    public ItemSelectFriendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
