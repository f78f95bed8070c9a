/*
 * Binds a single pull-to-refresh view to a ProtectorFViewModel's loading flag and protector list
 * together with an adapter. Setters and observable callbacks set dirty bits under the object lock
 * and request a rebind. executeBindings then takes the bits, re-registers the two observables and
 * hands list, loading state and adapter to BindingAdapters.bindItems. No click handling is wired
 * here.
 */
package app.friend.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.friend.ui.BR;
import app.friend.BindingAdapters;

import com.framework.friend.protector.ProtectorFViewModel;
import com.framework.mvvm.BaseComAdapter;
import com.framework.widget.fresh.PullRefreshLoadMoreView;

public class ProtectorBinding extends ProtectorBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because the only bound view is the root, so no ids need mapping outside tagged views.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bits: 0x1 loading, 0x2 protectors, 0x4 adapter, 0x8 view model, 0x10 full invalidation; any of
   * them falls inside the 0x1f mask and triggers bindItems.
   */
  public long dirtyFlags = -1;

  public ProtectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The one-slot array holds the root itself, which the next constructor casts to the
    // PullRefreshLoadMoreView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ProtectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 sizes the observable-field table for the loading flag (slot 0) and the protectors list
    // (slot 1).
    super(bindingComponent, root, 2
            , (PullRefreshLoadMoreView) bindings[0]
    );
    this.refreshView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.adapter == variableId) {
      setAdapter((BaseComAdapter) variable);
    } else if (BR.viewModel == variableId) {
      setProtectorFViewModel((ProtectorFViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable BaseComAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setProtectorFViewModel(@Nullable ProtectorFViewModel ProtectorFViewModel) {
    this.mProtectorViewModel = ProtectorFViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeProtectors((ObservableList<BaseComAdapter.BaseBean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
    // Only BR._all counts; returning true makes ViewDataBinding schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProtectors(ObservableList<BaseComAdapter.BaseBean> Protectors, int fieldId) {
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
    // Copying and clearing under the lock keeps bits set by concurrent setters for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseComAdapter adapter = this.mAdapter;
    boolean loadingGet = false;
    androidx.databinding.ObservableBoolean Loading = null;
    ObservableList<BaseComAdapter.BaseBean> ProtectorViewModelProtectors = null;
    ProtectorFViewModel protectorViewModel = this.mProtectorViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
      if (protectorViewModel != null) {
        // read protectorViewModel.loading
        Loading = protectorViewModel.loading;
        // read protectorViewModel.protectors
        ProtectorViewModelProtectors = protectorViewModel.protectors;
      }
      // Passing null when the view model is missing unregisters the previously observed fields.
      updateRegistration(0, Loading);
      updateRegistration(1, ProtectorViewModelProtectors);
      if (Loading != null) {
        // read protectorViewModel.loading.get()
        loadingGet = Loading.get();
      }
    }

    // Example: a protectors change sets 0x2; 0x2 & 0x1f is nonzero, so bindItems receives the
    // current list, loadingGet (false when there is no loading field) and mAdapter.
    if ((dirtyFlags & 0x1fL) != 0) {
      BindingAdapters.bindItems(this.refreshView, ProtectorViewModelProtectors, loadingGet, adapter);
    }
  }
}
