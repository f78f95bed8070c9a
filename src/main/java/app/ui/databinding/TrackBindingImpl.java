/*
 * Concrete binding for the track screen: it shows two formatted time texts, one from the view
 * model's currentWindow and one from previousWindow, and routes three clicks to the view model.
 * Each of the ten ObservableField<String> parts (year, month, day, hour, minute of both windows)
 * is registered under its own local id and owns one dirty bit; bit 0x800 is the view model and
 * 0x1000 a full rebind. Change handlers, setViewModel and invalidateAll only raise bits.
 * executeBindings snapshots and clears them, recomputes only the texts whose mask overlaps and
 * re-registers the fields it read.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BR;

/**
 * onAction of ClickCallback is the single entry point for all three click listeners, which are
 * told apart by the source id each was built with.
 */
public class TrackBindingImpl extends TrackBinding implements app.ui.location.generated.callback.ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the map is found by id, into slot 6 of seven; the other six slots come from the
        // remaining views, whose tags are reset in the constructor.
        sViewsWithIds.put(com.framework.location.R.id.map, 6);
    }

    /**
     * Unnamed views: slot 0 a FrameLayout, slot 2 the current-window text, slot 3 the layout wired
     * to mCallback9, slot 4 the previous-window text.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    /**
     * Final, so set once in the constructor; each is built with this binding as callback and a
     * source id that onAction's switch matches: 1 refresh, 2 requestQuery, 3 publishResult.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;

    public TrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public TrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 10 reserves registration ids 0 to 9, one per observable window part,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 10
            , (com.framework.map.view.CusMapView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Every view except the map, which was found by id, has its tag reset once captured.
        this.locateLayout.setTag(null);
        this.detailText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new app.ui.location.generated.callback.ClickListener(this, 2);
        mCallback10 = new app.ui.location.generated.callback.ClickListener(this, 3);
        mCallback8 = new app.ui.location.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 lies inside all three masks 0x1bff, 0x1b46 and 0x18b9 and alone
                // triggers the listener block, so one full pass recomputes both texts and attaches
                // all listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set: from the constructor's invalidateAll until the first
     * executeBindings, and after any later change until it is bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a TrackFViewModel fails the cast with ClassCastException; other ids
        // return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.framework.location.track.TrackFViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.framework.location.track.TrackFViewModel ViewModel) {
        // The field is written before the bit is raised, so a bind started by that bit reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in both 0x1b46 and 0x18b9, so a new view model (or null) recomputes
            // both texts and re-registers all ten fields, but leaves the click listeners alone
            // because 0x800 & 0x1000 = 0.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration id to its dirty bit, for example id 3
        // (previousWindow.day) to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangePreviousWindowFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCurrentWindowFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCurrentWindowMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePreviousWindowHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePreviousWindowMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePreviousWindowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCurrentWindowHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePreviousWindowTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeCurrentWindowTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeCurrentWindowTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 9 return false, so no rebind is requested for them.
        return false;
    }
    /**
     * Each of the ten handlers follows one pattern: only a whole-object notification (BR._all)
     * sets its bit and returns true so a rebind follows; any other field id is ignored and returns
     * false.
     */
    public final boolean onChangePreviousWindowFooter(androidx.databinding.ObservableField<java.lang.String> PreviousWindowFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 belongs only to mask 0x18b9, so this change rebuilds just the
                    // previous-window text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWindowFooter(androidx.databinding.ObservableField<java.lang.String> CurrentWindowFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 belongs only to mask 0x1b46, so this change rebuilds just the
                    // current-window text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWindowMessage(androidx.databinding.ObservableField<java.lang.String> CurrentWindowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviousWindowHint(androidx.databinding.ObservableField<java.lang.String> PreviousWindowHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviousWindowMessage(androidx.databinding.ObservableField<java.lang.String> PreviousWindowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviousWindowTitle(androidx.databinding.ObservableField<java.lang.String> PreviousWindowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWindowHint(androidx.databinding.ObservableField<java.lang.String> CurrentWindowHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviousWindowTitle2(androidx.databinding.ObservableField<java.lang.String> PreviousWindowTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWindowTitle(androidx.databinding.ObservableField<java.lang.String> CurrentWindowTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentWindowTitle2(androidx.databinding.ObservableField<java.lang.String> CurrentWindowTitle2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags in one locked step means a change landing during this
        // pass sets a fresh bit that the next pass handles, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.currentWindow.minute
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWindowFooter = null;
        // viewModel.previousWindow.minute
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviousWindowFooter = null;
        // viewModel.currentWindow
        app.ui.widget.TextFields viewModelCurrentWindow = null;
        // viewModel.previousWindow
        app.ui.widget.TextFields viewModelPreviousWindow = null;
        // viewModel
        com.framework.location.track.TrackFViewModel viewModel = mViewModel;
        // viewModel.previousWindow.hour
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviousWindowMessage = null;
        // viewModel.previousWindow.day
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviousWindowHint = null;
        // viewModel.currentWindow.hour
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWindowMessage = null;
        // viewModel.currentWindow.day
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWindowHint = null;
        // viewModel.currentWindow.month
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWindowTitle2 = null;
        // viewModel.currentWindow.year
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentWindowTitle = null;
        // viewModel.previousWindow.month.get()
        java.lang.String viewModelPreviousWindowTitle2Get = null;
        // app.util.DateUtil.formatDateTime(viewModelCurrentWindowTitleGet, viewModelCurrentWindowTitle2Get, viewModelCurrentWindowHintGet, viewModelCurrentWindowMessageGet, viewModelCurrentWindowFooterGet)
        java.lang.String appUtilDateUtilFormatDateTimeViewModelCurrentWindowTitleGetViewModelCurrentWindowTitle2GetViewModelCurrentWindowHintGetViewModelCurrentWindowMessageGetViewModelCurrentWindowFooterGet = null;
        // viewModel.previousWindow.hour.get()
        java.lang.String viewModelPreviousWindowMessageGet = null;
        // viewModel.currentWindow.year.get()
        java.lang.String viewModelCurrentWindowTitleGet = null;
        // viewModel.previousWindow.day.get()
        java.lang.String viewModelPreviousWindowHintGet = null;
        // viewModel.currentWindow.month.get()
        java.lang.String viewModelCurrentWindowTitle2Get = null;
        // viewModel.currentWindow.hour.get()
        java.lang.String viewModelCurrentWindowMessageGet = null;
        // viewModel.currentWindow.day.get()
        java.lang.String viewModelCurrentWindowHintGet = null;
        // viewModel.currentWindow.minute.get()
        java.lang.String viewModelCurrentWindowFooterGet = null;
        // app.util.DateUtil.formatDateTime(viewModelPreviousWindowTitleGet, viewModelPreviousWindowTitle2Get, viewModelPreviousWindowHintGet, viewModelPreviousWindowMessageGet, viewModelPreviousWindowFooterGet1)
        java.lang.String appUtilDateUtilFormatDateTimeViewModelPreviousWindowTitleGetViewModelPreviousWindowTitle2GetViewModelPreviousWindowHintGetViewModelPreviousWindowMessageGetViewModelPreviousWindowFooterGet = null;
        // viewModel.previousWindow.month
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviousWindowTitle2 = null;
        // viewModel.previousWindow.year.get()
        java.lang.String viewModelPreviousWindowTitleGet = null;
        // viewModel.previousWindow.year
        androidx.databinding.ObservableField<java.lang.String> viewModelPreviousWindowTitle = null;
        // viewModel.previousWindow.minute.get()
        java.lang.String viewModelPreviousWindowFooterGet1 = null;

        // 0x1bff is the union of every bit in use (0x3ff for the fields, 0x800, 0x1000); with none
        // set, no field or view model is read.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Mask 0x1b46 = current-window bits 0x2, 0x4, 0x40, 0x100, 0x200 plus 0x1800. Example:
            // currentWindow.day changes and sets 0x40; 0x40 & 0x1b46 = 0x40 so this block runs,
            // while 0x40 & 0x18b9 = 0 skips the previous-window block.
            if ((dirtyFlags & 0x1b46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentWindow
                        viewModelCurrentWindow = viewModel.currentWindow;
                    }


                    // When the view model or its window is null, all five fields stay null, so the
                    // registrations below pass null and formatDateTime receives five nulls.
                    if (viewModelCurrentWindow != null) {
                        // read viewModel.currentWindow.minute
                        viewModelCurrentWindowFooter = viewModelCurrentWindow.minute;
                        // read viewModel.currentWindow.hour
                        viewModelCurrentWindowMessage = viewModelCurrentWindow.hour;
                        // read viewModel.currentWindow.day
                        viewModelCurrentWindowHint = viewModelCurrentWindow.day;
                        // read viewModel.currentWindow.year
                        viewModelCurrentWindowTitle = viewModelCurrentWindow.year;
                        // read viewModel.currentWindow.month
                        viewModelCurrentWindowTitle2 = viewModelCurrentWindow.month;
                    }
                    // Registration ids must equal the onFieldChange cases (minute 1, hour 2, day
                    // 6, year 8, month 9); registering again on every pass moves the listener when
                    // a different window or field object appears.
                    updateRegistration(1, viewModelCurrentWindowFooter);
                    updateRegistration(2, viewModelCurrentWindowMessage);
                    updateRegistration(6, viewModelCurrentWindowHint);
                    updateRegistration(8, viewModelCurrentWindowTitle);
                    updateRegistration(9, viewModelCurrentWindowTitle2);


                    // Each get() is guarded on its own, so one null field only nulls its argument;
                    // the values go to formatDateTime as year, month, day, hour, minute, taken
                    // from the fields named Title, Title2, Hint, Message and Footer.
                    if (viewModelCurrentWindowFooter != null) {
                        // read viewModel.currentWindow.minute.get()
                        viewModelCurrentWindowFooterGet = viewModelCurrentWindowFooter.get();
                    }
                    if (viewModelCurrentWindowMessage != null) {
                        // read viewModel.currentWindow.hour.get()
                        viewModelCurrentWindowMessageGet = viewModelCurrentWindowMessage.get();
                    }
                    if (viewModelCurrentWindowHint != null) {
                        // read viewModel.currentWindow.day.get()
                        viewModelCurrentWindowHintGet = viewModelCurrentWindowHint.get();
                    }
                    if (viewModelCurrentWindowTitle != null) {
                        // read viewModel.currentWindow.year.get()
                        viewModelCurrentWindowTitleGet = viewModelCurrentWindowTitle.get();
                    }
                    if (viewModelCurrentWindowTitle2 != null) {
                        // read viewModel.currentWindow.month.get()
                        viewModelCurrentWindowTitle2Get = viewModelCurrentWindowTitle2.get();
                    }

                    // read app.util.DateUtil.formatDateTime(viewModelCurrentWindowTitleGet, viewModelCurrentWindowTitle2Get, viewModelCurrentWindowHintGet, viewModelCurrentWindowMessageGet, viewModelCurrentWindowFooterGet)
                    appUtilDateUtilFormatDateTimeViewModelCurrentWindowTitleGetViewModelCurrentWindowTitle2GetViewModelCurrentWindowHintGetViewModelCurrentWindowMessageGetViewModelCurrentWindowFooterGet = app.util.DateUtil.formatDateTime(viewModelCurrentWindowTitleGet, viewModelCurrentWindowTitle2Get, viewModelCurrentWindowHintGet, viewModelCurrentWindowMessageGet, viewModelCurrentWindowFooterGet);
            }
            // Mask 0x18b9 = previous-window bits 0x1, 0x8, 0x10, 0x20, 0x80 plus 0x1800; a change
            // to previousWindow.hour (0x10) reaches only this block.
            if ((dirtyFlags & 0x18b9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.previousWindow
                        viewModelPreviousWindow = viewModel.previousWindow;
                    }


                    if (viewModelPreviousWindow != null) {
                        // read viewModel.previousWindow.minute
                        viewModelPreviousWindowFooter = viewModelPreviousWindow.minute;
                        // read viewModel.previousWindow.day
                        viewModelPreviousWindowHint = viewModelPreviousWindow.day;
                        // read viewModel.previousWindow.hour
                        viewModelPreviousWindowMessage = viewModelPreviousWindow.hour;
                        // read viewModel.previousWindow.year
                        viewModelPreviousWindowTitle = viewModelPreviousWindow.year;
                        // read viewModel.previousWindow.month
                        viewModelPreviousWindowTitle2 = viewModelPreviousWindow.month;
                    }
                    // Previous-window ids 0, 3, 4, 5 and 7 mirror onFieldChange; a null window
                    // passes null for each of them.
                    updateRegistration(0, viewModelPreviousWindowFooter);
                    updateRegistration(3, viewModelPreviousWindowHint);
                    updateRegistration(4, viewModelPreviousWindowMessage);
                    updateRegistration(5, viewModelPreviousWindowTitle);
                    updateRegistration(7, viewModelPreviousWindowTitle2);


                    // Same argument order as the current window: year, month, day, hour, minute.
                    if (viewModelPreviousWindowFooter != null) {
                        // read viewModel.previousWindow.minute.get()
                        viewModelPreviousWindowFooterGet1 = viewModelPreviousWindowFooter.get();
                    }
                    if (viewModelPreviousWindowHint != null) {
                        // read viewModel.previousWindow.day.get()
                        viewModelPreviousWindowHintGet = viewModelPreviousWindowHint.get();
                    }
                    if (viewModelPreviousWindowMessage != null) {
                        // read viewModel.previousWindow.hour.get()
                        viewModelPreviousWindowMessageGet = viewModelPreviousWindowMessage.get();
                    }
                    if (viewModelPreviousWindowTitle != null) {
                        // read viewModel.previousWindow.year.get()
                        viewModelPreviousWindowTitleGet = viewModelPreviousWindowTitle.get();
                    }
                    if (viewModelPreviousWindowTitle2 != null) {
                        // read viewModel.previousWindow.month.get()
                        viewModelPreviousWindowTitle2Get = viewModelPreviousWindowTitle2.get();
                    }

                    // read app.util.DateUtil.formatDateTime(viewModelPreviousWindowTitleGet, viewModelPreviousWindowTitle2Get, viewModelPreviousWindowHintGet, viewModelPreviousWindowMessageGet, viewModelPreviousWindowFooterGet1)
                    appUtilDateUtilFormatDateTimeViewModelPreviousWindowTitleGetViewModelPreviousWindowTitle2GetViewModelPreviousWindowHintGetViewModelPreviousWindowMessageGetViewModelPreviousWindowFooterGet = app.util.DateUtil.formatDateTime(viewModelPreviousWindowTitleGet, viewModelPreviousWindowTitle2Get, viewModelPreviousWindowHintGet, viewModelPreviousWindowMessageGet, viewModelPreviousWindowFooterGet1);
            }
        }
        // Same mask as the computing block, so slot 2 is only written when its text was
        // recomputed; otherwise the local is still null and the view is left as it is.
        if ((dirtyFlags & 0x1b46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, appUtilDateUtilFormatDateTimeViewModelCurrentWindowTitleGetViewModelCurrentWindowTitle2GetViewModelCurrentWindowHintGetViewModelCurrentWindowMessageGetViewModelCurrentWindowFooterGet);
        }
        // Listeners are attached only on a full rebind (0x1000); field and view-model bits never
        // reattach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.mboundView3.setOnClickListener(mCallback9);
            this.locateLayout.setOnClickListener(mCallback8);
            this.detailText.setOnClickListener(mCallback10);
        }
        // Slot 4 takes the previous-window text under the same 0x18b9 mask used to compute it.
        if ((dirtyFlags & 0x18b9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, appUtilDateUtilFormatDateTimeViewModelPreviousWindowTitleGetViewModelPreviousWindowTitle2GetViewModelPreviousWindowHintGetViewModelPreviousWindowMessageGetViewModelPreviousWindowFooterGet);
        }
    }
    /**
     * Reading mViewModel here, at click time, means a view model set after binding is used without
     * rebuilding or reattaching the listeners.
     */
    @Override
    public final void onAction(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.framework.location.track.TrackFViewModel viewModel = mViewModel;



        // A null view model turns each click into a no-op; an id other than 1, 2 or 3 also does
        // nothing.
        switch(sourceId) {
            // Id 3 is mCallback10, attached to the detail text.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.publishResult()
                if (viewModelJavaLangObjectNull) {
                    viewModel.publishResult();
                }
                break;
            }
            // Id 1 is mCallback8, attached to the locate layout.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.refresh()
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
            // Id 2 is mCallback9, attached to the slot-3 layout.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.requestQuery()
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousWindow.minute
        flag 1 (0x2L): currentWindow.minute
        flag 2 (0x4L): currentWindow.hour
        flag 3 (0x8L): previousWindow.day
        flag 4 (0x10L): previousWindow.hour
        flag 5 (0x20L): previousWindow.year
        flag 6 (0x40L): currentWindow.day
        flag 7 (0x80L): previousWindow.month
        flag 8 (0x100L): currentWindow.year
        flag 9 (0x200L): currentWindow.month
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
