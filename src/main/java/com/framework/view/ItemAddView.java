/*
 * List item view for an add button row. bindVar hands the adapter, the FriendViewModel and one
 * AddBtnObserve to the FriendBinding, and getLayout names item_add_view as the row layout.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.AddBtnObserve;
import com.framework.friend.FriendViewModel;
import com.framework.friend.R;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.FriendBinding;

public class ItemAddView extends AbstractItemView<FriendBinding, AddBtnObserve, FriendViewModel> {
    public ItemAddView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        // These setters come from variables declared in the layout, so renaming a variable there
        // breaks these calls.
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setAddBtnObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_add_view;
    }

    public ItemAddView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
