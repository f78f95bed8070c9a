/*
 * Binds a pull-to-refresh list to a view model's loading flag and item list, plus an adapter. The
 * two setters and the two observable callbacks each set their own bit. Any bit leads to one
 * bindItems call with the current items, loading state and adapter. Slots 0 and 1 hold
 * registrations on loading and items, renewed on every pass so that the observables of a replaced
 * view model are tracked.
 */
package app.friend.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.friend.BR;

public class ReListFragmentBinding extends ReListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long dirtyFlags = -1;

    public ReListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the layout root itself is the PullToRefreshView, passed to the base as
        // refreshView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ReListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.loading, 1 for viewModel.items.
        super(bindingComponent, root, 2
            , (com.framework.widget.fresh.PullToRefreshView) bindings[0]
            );
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough to run the full pass, since mask 0x1f covers every bit.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.framework.friend.remind.list.ReListFViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass read loading and items from the new model and
            // re-register both slots.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.framework.mvvm.BaseComAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Only this setter marks the adapter dirty; the adapter object itself has no
            // registration, so its own changes do not trigger a rebind here.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is items, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRefreshing(androidx.databinding.ObservableBoolean Refreshing, int fieldId) {
        // Only BR._all notifications set the bit; returning true lets ViewDataBinding schedule the
        // rebind that re-runs bindItems.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.framework.mvvm.BaseComAdapter adapter = this.adapter;
        boolean refreshings = false;
        androidx.databinding.ObservableBoolean refresh = null;
        androidx.databinding.ObservableList<com.framework.mvvm.BaseComAdapter.BaseBean> items = null;
        com.framework.friend.remind.list.ReListFViewModel viewModel = this.viewModel;

        // Because 0x1f covers all five bits, every pass re-reads both observables. For example, a
        // loading toggle (0x1) still hands the current items list to bindItems together with the
        // new flag.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    refresh = viewModel.loading;
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Passing null here, when no view model is set, drops any earlier registration in
                // that slot.
                updateRegistration(0, refresh);
                updateRegistration(1, items);


                // refreshings stays false when the view model or its loading field is null.
                if (refresh != null) {
                    // read viewModel.loading.get()
                    refreshings = refresh.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            app.friend.BindingAdapters.bindItems(this.refreshView, items, refreshings, adapter);
        }
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.loading
        // flag 1 (0x2L): viewModel.items
        // flag 2 (0x4L): adapter
        // flag 3 (0x8L): viewModel
        // flag 4 (0x10L): invalidateAll
    // end flag mapping
}
