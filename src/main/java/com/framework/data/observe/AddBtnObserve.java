/*
 * Adapter item whose job is to report the add item type, so the shared adapter can choose the add
 * layout.
 */
package com.framework.data.observe;

import androidx.databinding.ObservableBoolean;

import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

public class AddBtnObserve implements BaseComAdapter.BaseBean{

    private ObservableBoolean gone = new ObservableBoolean();
    @Override
    public int getItemType() {
        return ItemType.add.index;
    }
}
