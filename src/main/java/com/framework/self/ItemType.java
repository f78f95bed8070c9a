package com.framework.self;

import android.content.Context;

import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;
import com.framework.view.ItemCourseView;
import com.framework.view.ItemMsgView;
import com.framework.view.ItemVipView;

import java.util.Arrays;

import app.binding2.AdapterRegistry;

/**
 * Row types of the self screens; each constant's position is its id in AdapterRegistry.
 */
public enum ItemType implements BaseComAdapter.ItemViewFactory {
    msg {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemMsgView(context);
        }
    },
    vip {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemVipView(context);
        }
    },
    course {
        @Override
        public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createItemView(Context context) {
            return new ItemCourseView(context);
        }
    };

    static {
        AdapterRegistry.getInstance().addAdapters(Arrays.asList(ItemType.values()));
    }

    public final int position;

    ItemType() {
        position = AdapterRegistry.getInstance().idCounter.incrementAndGet() - 1;
    }
}
