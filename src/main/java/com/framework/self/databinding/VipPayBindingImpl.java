/*
 * Binds one PayOptionObserver and a VipFMViewModel to a card. The price, original price and name
 * texts follow the option's observable fields, and the check box is checked when the view model's
 * selected option is this very option object. Setters and field callbacks set bits in dirtyFlags.
 * executeBindings reads only the parts whose bits are set, registers listeners under local ids 0
 * to 3, and writes each view behind the same masks. A click on the option layout calls
 * viewModel.selectOption(option), which feeds back through selectedOption.
 */
package com.framework.self.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.framework.data.entity.PayOptionObserver;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.BR;
import app.binding3.BindingAdapters;
import com.framework.self.R;
import app.ui.click.ViewClickListener;
import com.framework.self.vip.VipFMViewModel;
import com.framework.widget.TicketView;

import androidx.databinding.DataBindingComponent;

public class VipPayBindingImpl extends VipFragmentBinding implements ViewClickListener.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three ids take indices 6 to 8; indices 0 to 5 go to the remaining views, with the
        // root card at 0.
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.divider_view, 7);
        sViewsWithIds.put(R.id.ll_tags, 8);
    }
    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout optionLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public VipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: selectedOption (0), price (1), originPrice (2) and name (3). These
        // ids must agree with both the updateRegistration calls and onFieldChange.
        super(bindingComponent, root, 4
            , (TicketView) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.checkBox.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.optionLayout = (ConstraintLayout) bindings[1];
        this.optionLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ViewClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that attaches the click listener and sets the paint flags,
                // so those run on the first pass and after each invalidateAll.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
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
    public void setOption(@Nullable PayOptionObserver option) {
        this.option = option;
        synchronized(this) {
            // Bit 0x10 is in every view mask (0x92, 0x94, 0x98, 0xd1), so a new option re-reads
            // all three texts and the selection.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VipFMViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x40 reaches only the selection mask 0xd1 and the outer 0xdf gate, so a new view
            // model leaves the texts as they are.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable BaseComAdapter adapter) {}

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedOption((ObservableField<PayOptionObserver>) object, fieldId);
            case 1 :
                return onChangeOptionPrice((ObservableField<Double>) object, fieldId);
            case 2 :
                return onChangeOptionPriceOriginal((ObservableField<Double>) object, fieldId);
            case 3 :
                return onChangeOptionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these four handlers marks its own bit (0x1, 0x2, 0x4, 0x8) when the whole field
     * changes and returns true so a rebind is scheduled; other field ids return false.
     */
    public final boolean onChangeViewModelSelectedOption(ObservableField<PayOptionObserver> ViewModelSelectedOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionPrice(ObservableField<Double> OptionPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionPriceOriginal(ObservableField<Double> OptionPriceOriginal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOptionName(ObservableField<String> OptionName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes arriving during the pass set fresh
            // bits for the next one.
            this.dirtyFlags = 0;
        }
        java.lang.Double optionPriceOriginalGet = null;
        java.lang.String optionNameGet = null;
        ObservableField<PayOptionObserver> viewModelSelectedOption = null;
        boolean selected = false;
        java.lang.String optionPriceJavaLangStringValueOf = null;
        PayOptionObserver option = this.option;
        ObservableField<java.lang.Double> optionPrice = null;
        ObservableField<java.lang.Double> optionPriceOriginal = null;
        ObservableField<java.lang.String> optionName = null;
        VipFMViewModel viewModel = this.viewModel;
        java.lang.Double optionPriceGet = null;
        java.lang.String optionPriceOriginalJavaLangStringValueOf = null;

        // 0xdf covers every input bit, so the option's field references are read whenever anything
        // changed; the sub-masks below then decide which texts are recomputed.
        if ((dirtyFlags & 0xdfL) != 0) {



                    if (option != null) {
                        // read option.price
                        optionPrice = option.price;
                        // read option.originPrice
                        optionPriceOriginal = option.originPrice;
                        // read option.name
                        optionName = option.name;
                    }


                    // 0x92 is invalidateAll, option or price. Registration happens even for a null
                    // field, so a swapped option drops its old listener.
                    if ((dirtyFlags & 0x92L) != 0) {
                            updateRegistration(1, optionPrice);

                            // A null option or null price leaves optionPriceGet null, safeUnbox
                            // turns that into 0 and the text becomes 0.0; a price of 12.5 becomes
                            // 12.5.
                            if (optionPrice != null) {
                                // read option.price.get()
                                optionPriceGet = optionPrice.get();
                            }
                        // read String.valueOf(option.price.get())
                        optionPriceJavaLangStringValueOf = String.valueOf(ViewDataBinding.safeUnbox(optionPriceGet));
                    }
                    // 0x94 is invalidateAll, option or originPrice, and the value is formatted the
                    // same way as the price.
                    if ((dirtyFlags & 0x94L) != 0) {
                            updateRegistration(2, optionPriceOriginal);

                            if (optionPriceOriginal != null) {
                                // read option.originPrice.get()
                                optionPriceOriginalGet = optionPriceOriginal.get();
                            }
                        // read String.valueOf(option.originPrice.get())
                        optionPriceOriginalJavaLangStringValueOf = String.valueOf(ViewDataBinding.safeUnbox(optionPriceOriginalGet));
                    }
                    // 0x98 is invalidateAll, option or name; a null name reaches setText as null.
                    if ((dirtyFlags & 0x98L) != 0) {
                                updateRegistration(3, optionName);


                                if (optionName != null) {
                                    // read option.name.get()
                                    optionNameGet = optionName.get();
                                }
                    }
        }
        // 0xd1 is invalidateAll, viewModel, option or selectedOption, the inputs of the selected
        // check.
        if ((dirtyFlags & 0xd1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedOption
                    viewModelSelectedOption = viewModel.selectedOption;
                }
                // With a null view model this registers null under id 0, so any listener left on
                // an earlier selectedOption is dropped.
                updateRegistration(0, viewModelSelectedOption);


                // The comparison below uses ==, not equals, so an equal but distinct
                // PayOptionObserver does not count as selected. With no view model and a null
                // option both sides are null and selected is true.
                java.lang.Object viewModelSelectedOptionGet = null;
                if (viewModelSelectedOption != null) {
                    // read viewModel.selectedOption.get()
                    viewModelSelectedOptionGet = viewModelSelectedOption.get();
                }

                // read (viewModel.selectedOption.get()) == (option)
                selected = (viewModelSelectedOptionGet) == (option);
            // Records the outcome as bit 0x200 when true or 0x100 when false, in the local copy of
            // the flags only.
            if((dirtyFlags & 0xd1L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selected);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.optionLayout.setOnClickListener(mCallback1);
            // Runs only under 0x80, so it is applied on invalidation and not when the option
            // changes.
            BindingAdapters.bindPaintFlags(this.originalPriceText, 17);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, optionPriceJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, optionPriceOriginalJavaLangStringValueOf);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, optionNameGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // viewModel
        VipFMViewModel viewModel = this.viewModel;
        // option
        PayOptionObserver option = this.option;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both fields are read at click time, so the click acts on whichever view model and option
        // are set then, even if a rebind is still pending.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // option may be null and is passed on as it is; sourceId is not checked.
            viewModel.selectOption(option);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedOption
        flag 1 (0x2L): option.price
        flag 2 (0x4L): option.originPrice
        flag 3 (0x8L): option.name
        flag 4 (0x10L): option
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): selected == false
        flag 9 (0x200L): selected == true
    flag mapping end*/
}
