/*
 * Base for RecyclerView item views built on a FrameLayout. Construction inflates the layout from
 * getLayout into the view itself. The adapter later calls bindView, which stores the row's data,
 * adapter and view model and then calls bindVar so the subclass can push them into its binding.
 * The view is its own item, so getView returns this.
 */
package com.framework.mvvm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemView<Binding extends ViewDataBinding, Data extends BaseComAdapter.BaseBean, ViewModel extends BaseViewModel> extends FrameLayout implements BaseComAdapter.ItemView<Data, ViewModel> {


    public Binding binding;

    public Data data;
    public BaseComAdapter adapter;
    public ViewModel viewModel;


    public AbstractItemView(Context context) {
        this(context, null);
    }

    public boolean hasChild() {
        return false;
    }

    /**
     * This runs from the constructor, before subclass field initializers, so getLayout and
     * hasChild must not depend on subclass fields. When hasChild is true, binding stays null
     * unless initChildBinding assigns it.
     */
    private void initBinding() {
        if (hasChild()) {
            // subclasses with their own child views set up their binding in initChildBinding()
            LayoutInflater.from(getContext()).inflate(getLayout(), this);
            initChildBinding();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayout(), this, true);
        }
    }

    public void initChildBinding() {
    }

    public abstract int getLayout();

    public AbstractItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void bindView(Data data, BaseComAdapter adapter, ViewModel viewModel) {

        this.data = data;
        this.adapter = adapter;
        this.viewModel = viewModel;
        bindVar();
    }

    public abstract void bindVar();
}
