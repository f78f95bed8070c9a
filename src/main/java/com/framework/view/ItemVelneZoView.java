package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.entity.VelneZo;
import com.framework.friend.R;
import com.framework.friend.remind.record.ReRecordFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.VelneZoBinding;

/**
 * Item view for one VelneZo, laid out by item_remind_record_view and driven by
 * ReRecordFViewModel.
 */
public class ItemVelneZoView extends AbstractItemView<VelneZoBinding, VelneZo, ReRecordFViewModel> {
    public ItemVelneZoView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        // Pushes adapter, view model and record into VelneZoBinding; renaming a layout
        // variable breaks these setters.
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setVelneZo(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_remind_record_view;
    }

    public ItemVelneZoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
