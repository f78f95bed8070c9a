package com.framework.location;

import android.content.Context;

import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import core.common.adapter.ItemTypeRegistry;

import java.util.Arrays;

public enum ItemType implements BaseComAdapter.ItemTypeProvider {
    filtersearch() {
        @Override
        public BaseComAdapter.ItemDelegate<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createDelegate(Context context) {

            return null;
        }
    },
    /**
     * The semicolon ends the constant list; add new constants before it.
     */
    ;


    public final String label;
    public final int typeIndex;

    ItemType() {
        this.label = toString();
        // incrementAndGet minus 1 gives the counter value before this constant. Indexes therefore
        // follow declaration order, and reordering constants changes every later typeIndex.
        this.typeIndex = ItemTypeRegistry.getInstance().counter.incrementAndGet() - 1;
    }

    static {
        // Enum static blocks run after all constants are built, so values() is complete here.
        ItemTypeRegistry.getInstance().register(Arrays.asList(ItemType.values()));
    }

}
