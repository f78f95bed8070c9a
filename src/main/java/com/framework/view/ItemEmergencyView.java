/*
 * Emergency contact row: bindVar binds an EmergencyContactObserve into EmergencyContactItemBinding
 * for item_emergency_view, along with the adapter and EmergencyListFViewModel, so the row's layout
 * can show the contact and refer to the view model.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.EmergencyContactObserve;
import com.framework.friend.R;
import com.framework.friend.emergency.EmergencyListFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.EmergencyContactItemBinding;

public class ItemEmergencyView extends AbstractItemView<EmergencyContactItemBinding, EmergencyContactObserve, EmergencyListFViewModel> {
    public ItemEmergencyView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        // The layout names its data variable observe, hence setObserve rather than a setter named
        // after the type.
        this.binding.setObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_emergency_view;
    }

    public ItemEmergencyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
