/*
 * Activity base that pairs a data-bound page with a view model. onCreate builds the view model
 * from the subclass's second type argument, registers it as a lifecycle observer, installs the
 * shared activity_base shell, then calls initView and initData in that order. setContentView is
 * overridden so that, once the shell exists, a subclass layout is inflated into the shell's
 * container and its binding stored in binding.
 */
package com.framework.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.layout.ActivityBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class VMBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseActivity {
    public ActivityBaseBinding rootBinding;
    public Binding binding;

    public ViewModel viewModel;

    // the view model class is the second type argument of the concrete subclass
    public final ViewModel createViewModel() {
        // getGenericSuperclass looks only one level up, so the subclass must extend VMBaseActivity
        // directly with concrete type arguments for index 1 to be its view model class.
        Type superclass = getClass().getGenericSuperclass();
        Class viewModelClass = null;
        if (superclass instanceof ParameterizedType) {
            viewModelClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
        } else {
            viewModelClass = BaseViewModel.class;
        }
        ViewModelProvider.Factory viewModelFactory = createViewModelFactory();
        if (viewModelFactory == null) {
            try {
                viewModelFactory = new BaseViewModel.ViewModelFactory(this.getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Scoped to this activity, the provider returns the existing instance after a
        // configuration change.
        return (ViewModel) new ViewModelProvider(this, viewModelFactory).get(viewModelClass);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The view model is created before super.onCreate, so it exists when BaseActivity's status
        // bar and permission setup run.
        viewModel = createViewModel();
        getLifecycle().addObserver(viewModel);

        super.onCreate(savedInstanceState);
        // DataBindingUtil.setContentView goes through the override below while rootBinding is
        // still null, so the shell replaces the content normally. Only later calls land inside the
        // container.
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        initView(savedInstanceState);

        if (viewModel != null) {
            viewModel.initData();
        }
    }

    public ViewModelProvider.Factory createViewModelFactory() {
        return new BaseViewModel.ViewModelFactory(this.getApplication());
    }

    @Override
    public final void setContentView(int layoutResID) {

        if (rootBinding == null) {
            super.setContentView(layoutResID);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, rootBinding.container, true);

        }
    }

    @Override
    public final void setContentView(View view) {
        if (rootBinding == null) {
            super.setContentView(view);
        } else {
            binding = DataBindingUtil.getBinding(view);
            rootBinding.container.addView(view);
        }
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        if (rootBinding == null) {
            super.setContentView(view, params);
        } else {
            binding = DataBindingUtil.getBinding(view);
            rootBinding.container.addView(view, params);
        }
    }

    public abstract void initView(Bundle savedInstanceState);
}
