package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.core.friend.BR;
import app.friend.BindingAdapters;

import com.framework.friend.remind.record.ReRecordFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullToRefreshView;

/**
 * Binds the reminder record list (fragment_rec_record), whose root is the refresh view. Dirty
 * bits are 0x1 loading, 0x2 items, 0x4 adapter, 0x8 view model and 0x10 full rebind.
 */
public class ReRecordListBindingImpl extends ReRecordBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public ReRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ReRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields: local id 0 is loading and 1 is items.
        super(bindingComponent, root, 2
            , (PullToRefreshView) bindings[0]
            );
        this.refreshView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable ReRecordFViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReRecordFViewModel viewModel = mViewModel;
        ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
        ObservableList<BaseComAdapter.BaseBean> items = viewModel != null ? viewModel.items : null;
        if ((dirtyFlags & 0x1fL) != 0) {
            updateRegistration(0, loading);
            updateRegistration(1, items);
            BindingAdapters.bindItems(this.refreshView, items, loading != null && loading.get(), mAdapter);
        }
    }
}
