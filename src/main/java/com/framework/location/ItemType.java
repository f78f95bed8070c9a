/*
 * Lists the item view types for BaseComAdapter. Each constant takes a numeric type index from
 * AdapterRegistry's shared counter. Once every constant exists, all of them are registered with
 * the registry as view factories.
 */
package com.framework.location;

import android.content.Context;

import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import app.binding2.AdapterRegistry;

import java.util.Arrays;

public enum ItemType implements BaseComAdapter.ItemViewFactory {
    filtersearch() {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {

            return null;
        }
    },
    ;


    public final String label;
    public final int typeIndex;

    /**
     * incrementAndGet() - 1 hands out the counter value from before the increment. So if the
     * counter starts at 0 and nothing else has taken ids, filtersearch gets 0.
     */
    ItemType() {
        this.label = toString();
        this.typeIndex = AdapterRegistry.getInstance().idCounter.incrementAndGet() - 1;
    }

    static {
        AdapterRegistry.getInstance().addAdapters(Arrays.asList(ItemType.values()));
    }

}
