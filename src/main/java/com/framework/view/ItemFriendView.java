/*
 * Friend row view: bindVar passes the adapter, the FriendViewModel and one FriendObserve into
 * FriendDetailBinding, and getLayout supplies item_friend_view.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.FriendObserve;
import com.framework.friend.FriendViewModel;
import com.framework.friend.R;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.FriendDetailBinding;

public class ItemFriendView extends AbstractItemView<FriendDetailBinding, FriendObserve, FriendViewModel> {
    public ItemFriendView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        // This binding's variables are friendViewModel and friendObserve, unlike the viewModel
        // name most sibling item views use, so the setter names differ here.
        this.binding.setFriendViewModel(this.viewModel);
        this.binding.setFriendObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_friend_view;
    }

    public ItemFriendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
