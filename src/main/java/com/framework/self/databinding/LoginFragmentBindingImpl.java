/*
 * Connects the login layout to LoginFMViewModel. The model's loading flag drives the progress
 * bar's visibility, and two views send clicks back to the model through ViewClickListener
 * positions. setViewModel and changes to the observed loading flag set dirty bits under the object
 * lock. executeBindings then snapshots and clears those bits, re-reads the model, re-registers the
 * observer and updates the views. Click handling reads mViewModel at click time, so it follows the
 * current model without a rebind.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.framework.self.R;
import com.framework.self.BR;
import com.framework.self.login.LoginFMViewModel;
import app.ui.click.ViewClickListener;
import com.framework.widget.RoundImageView;
import androidx.databinding.DataBindingComponent;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements
    ViewClickListener.ClickCallback  {

  @Nullable
  public final static ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public final static SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
    sViewsWithIds.put(R.id.tv_vip, 6);
    // Slots 1 to 3 are found by binding tags in the layout and slots 4 to 7 by these ids; slot 0
    // is the root.
    sViewsWithIds.put(R.id.tv_agreement, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout layoutRoot;

  // listeners
  @Nullable
  public final View.OnClickListener clickListener1;
  @Nullable
  public final View.OnClickListener clickListener2;

  //         flag mapping
  //        flag 0 (0x1L): viewModel.loading
  //        flag 1 (0x2L): viewModel
  //        flag 2 (0x4L): null
  public long dirtyFlags = -1L;

  public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
        sIncludes, sViewsWithIds));
  }

  public LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observer slot, slot 0, used for viewModel.loading.
    // Slot 7, keyed by tv_agreement, fills tvRegister, while tvAgreement takes tagged slot 3;
    // tvAccount and tvHint take the tv_tips and tv_vip slots.
    super(bindingComponent, root, 1
        , (RoundImageView) bindings[4]
        , (ProgressBar) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
    );
    this.progressLoading.setTag(null);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.layoutForm.setTag(null);
    this.tvAgreement.setTag(null);
    setRootTag(root);
    // listeners
    clickListener1 = new ViewClickListener(this, 2);
    clickListener2 = new ViewClickListener(this, 1);
    // Sets the flags to 0x4 so the first executeBindings both computes visibility and attaches the
    // click listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoading(ObservableBoolean ViewModelLoading, int fieldId) {
    // Only a change reported under _all marks the progress bar dirty; any other id returns
    // false and leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The 0x4 bit marks both the visibility branch and the listener branch of executeBindings as
      // due.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable LoginFMViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The 0x2 bit re-runs only the visibility branch; listeners are not reattached.
      dirtyFlags |= 0x2L;
    }
    // Notifies callbacks watching this binding's viewModel property before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and clear happen under the lock. Bits set by other threads after this point
      // stay in the field for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.loading
    ObservableBoolean viewModelLoading = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    LoginFMViewModel viewModel = mViewModel;
    // viewModel.loading.get()
    boolean viewModelLoadingGet = false;
    // viewModel.loading.get() ? View.VISIBLE : View.GONE
    int viewModelLoadingGetViewVISIBLEViewGONE = 0;

    // Mask 0x7 covers loading, viewModel and invalidateAll, so any of them recomputes visibility.
    // Example: setViewModel with loading true gives flags 0x2, loading.get() returns true and the
    // bar becomes VISIBLE. With a null model, loading stays null, the read is skipped and the bar
    // becomes GONE.
    if ((dirtyFlags & 0x7L) != 0) {

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelLoading = viewModel.loading;
      }
      // Passes the current loading field, or null when there is no model, to observer slot 0.
      // Later changes to that field then arrive in onFieldChange with localFieldId 0.
      updateRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        // read viewModel.loading.get()
        viewModelLoadingGet = viewModelLoading.get();
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelLoadingGet) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


      // read viewModel.loading.get() ? View.VISIBLE : View.GONE
      viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.progressLoading.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
    }
    // Listener attachment depends on the 0x4 bit, which only invalidateAll sets. It therefore
    // happens once per invalidation, not on every model change.
    if ((dirtyFlags & 0x4L) != 0) {
      this.layoutForm.setOnClickListener(clickListener2);
      this.tvAgreement.setOnClickListener(clickListener1);
    }
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
      // Positions other than 1 and 2 do nothing.
      switch (position) {
          case 1: {
              // localize variables for thread safety

              LoginFMViewModel viewModel = mViewModel;

              boolean viewModelJavaLangObjectNull = false;



              // The model is read once into a local; if no model is set, the click is ignored.
              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  // Position 1 comes from clickListener2, which executeBindings attaches to
                  // layoutForm.
                  viewModel.quickLogin();
              }
              break;
          }
          case 2: {
              // localize variables for thread safety

              LoginFMViewModel viewModel = mViewModel;

              boolean viewModelJavaLangObjectNull = false;



              viewModelJavaLangObjectNull = (viewModel) != (null);
              if (viewModelJavaLangObjectNull) {


                  // Position 2 comes from clickListener1, which executeBindings attaches to
                  // tvAgreement.
                  viewModel.showNormalLogin();
              }
              break;
          }
      }
  }
}
