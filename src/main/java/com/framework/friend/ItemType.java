/*
 * Lists the kinds of rows the shared BaseComAdapter can show, and each constant builds its own
 * item view for a Context. Each constant takes a numeric index from AdapterRegistry's shared
 * idCounter as it is constructed. The static block then registers all constants with the registry.
 */
package com.framework.friend;

import android.content.Context;

import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.view.ItemAddView;
import com.framework.view.ItemContactsView;
import com.framework.view.ItemEmergencyView;
import com.framework.view.ItemFriendView;
import com.framework.view.ItemProtectorView;
import com.framework.view.ItemVelneZoView;
import com.framework.view.ItemRemindView;
import com.framework.view.ItemSelectFriendView;

import java.util.Arrays;

import app.binding2.AdapterRegistry;

public enum ItemType implements BaseComAdapter.ItemViewFactory {
    friend {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemFriendView(context);
        }
    },
    select_friend {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemSelectFriendView(context);
        }
    },
    protector {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemProtectorView(context);
        }
    },
    add {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemAddView(context);
        }
    },
    mobPhone {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemContactsView(context);
        }
    },
    remind_record {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemVelneZoView(context);
        }
    },
    help_list {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemEmergencyView(context);
        }
    },
    remind {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemRemindView(context);
        }
    };

    static {
        // All enum constants are constructed before this static block runs, so values() here
        // already holds all eight with their indexes assigned.
        AdapterRegistry.getInstance().addAdapters(Arrays.asList(ItemType.values()));
    }

    public final int index;

    ItemType() {
        toString();
        // Indexes follow declaration order: if idCounter starts at 0, friend gets 0 and remind
        // gets 7. Because the counter is shared through the registry, anything that increments it
        // first shifts these values, and reordering the constants changes them.
        index = AdapterRegistry.getInstance().idCounter.incrementAndGet() - 1;
    }
}
