/*
 * Holds a process-wide list of item-view factories. addAdapters fills the list, and createAdapter
 * indexes it by position to build an item view for a context. getInstance always returns the one
 * instance held by InstanceHolder.
 */
package app.binding2;

import android.content.Context;

import com.framework.mvvm.BaseComAdapter;
import com.framework.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdapterRegistry {
    public final AtomicInteger idCounter = new AtomicInteger();
    public List<BaseComAdapter.ItemViewFactory> adapters = new ArrayList<>();

    public AdapterRegistry() {
    }

    public void addAdapters(List<? extends BaseComAdapter.ItemViewFactory> adapters) {
        this.adapters.addAll(adapters);
    }

    public BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> createAdapter(int id, Context context) {
        BaseComAdapter.ItemView<? extends BaseComAdapter.BaseBean, ? extends BaseViewModel> adapter = null;
        try {
            // The id is used as a list position, so id 2 picks the third factory added. An
            // out-of-range id, or a factory that throws, prints the stack trace and returns null.
            adapter = adapters.get(id).createItemView(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adapter;
    }

    public static AdapterRegistry getInstance() {
        return AdapterRegistry.InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static AdapterRegistry instance = new AdapterRegistry();

        public static AdapterRegistry getInstance() {
            return instance;
        }
    }


}
