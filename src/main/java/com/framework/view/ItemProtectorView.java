/*
 * Protector row view: bindVar binds the adapter, the ProtectorFViewModel and one ProtectorObserve
 * into ProtectorBinding2, so item_protector_view can show the protector's data through its layout
 * expressions.
 */
package com.framework.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.framework.data.observe.ProtectorObserve;
import com.framework.friend.R;
import com.framework.friend.protector.ProtectorFViewModel;
import com.framework.mvvm.AbstractItemView;

import app.friend.binding.ProtectorBinding2;

public class ItemProtectorView extends AbstractItemView<ProtectorBinding2, ProtectorObserve, ProtectorFViewModel> {
    public ItemProtectorView(Context context) {
        super(context);
    }

    @Override
    public void bindVar() {
        this.binding.setAdapter(this.adapter);
        this.binding.setViewModel(this.viewModel);
        this.binding.setObserve(this.data);
    }

    @Override
    public int getLayout() {
        return R.layout.item_protector_view;
    }

    /**
     * Constructor used for inflation from XML, where attrs carries the attributes declared on the
     * tag.
     */
    public ItemProtectorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
