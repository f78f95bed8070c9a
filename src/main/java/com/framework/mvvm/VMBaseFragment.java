/*
 * Fragment base that wraps the subclass's data-bound layout in the shared fragment_base shell and
 * pairs it with a view model chosen by the subclass's second type argument. initViewModel builds
 * the view model, with the factory passed to the constructor or a default one, and registers it as
 * a lifecycle observer. onCreateView then inflates the shell and the inner layout once and calls
 * initView, then initData when a view model exists. onBindingReady runs on every call.
 */
package com.framework.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.binding.layout.FragmentBaseBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class VMBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends BaseFragment {
    public FragmentBaseBinding fragmentBinding;
    public Binding binding;

    public ViewModel viewModel;
    public BaseViewModel.ViewModelFactory viewModelFactory;

    public VMBaseFragment() {
    }
    public VMBaseFragment(BaseViewModel.ViewModelFactory viewModelFactory) {
        this.viewModelFactory=viewModelFactory;
    }
    // the view model class is the second type argument of the concrete subclass
    public final ViewModel createViewModel(ViewModelProvider.Factory viewModelFactory) {
        // The parameter shadows the field, so a null argument falls back to a new default factory
        // without changing the field.
        Type superclass = getClass().getGenericSuperclass();
        Class viewModelClass = null;
        if (superclass instanceof ParameterizedType) {
            viewModelClass = (Class) ((ParameterizedType) superclass).getActualTypeArguments()[1];
        } else {
            viewModelClass = BaseViewModel.class;
        }
        if (viewModelFactory == null) {
            try {
                // The Application comes from getActivity(), so this path needs the fragment to be
                // attached.
                viewModelFactory = new BaseViewModel.ViewModelFactory(getActivity().getApplication());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (ViewModel) new ViewModelProvider(this, viewModelFactory).get(viewModelClass);
    }
    /**
     * Nothing in this class calls this method. It must run before onCreateView, or viewModel is
     * still null there and initData is skipped.
     */
    public final void initViewModel() {
        viewModel = createViewModel(viewModelFactory);
        getLifecycle().addObserver(viewModel);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens once per instance because fragmentBinding outlives the view. Later
        // calls reuse the same root and skip initView and initData. getLayoutId() must be
        // positive for fragmentBinding to exist at the return.
        if(fragmentBinding==null&&getLayoutId()>0){

            fragmentBinding=(FragmentBaseBinding)DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_base,null,false);

            binding=DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(),fragmentBinding.container,true);
            initView(savedInstanceState);
            if(viewModel!=null){
                viewModel.initData();
            }
        }
        // This runs on every view creation, including ones that reuse the existing root, so
        // per-view setup belongs here rather than in initView.
        onBindingReady(savedInstanceState);
        return fragmentBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each destroy clears every view model in this fragment's store, which calls their
        // onCleared.
        getViewModelStore().clear();
    }

    public void onBindingReady(@Nullable  Bundle savedInstanceState) {
    }

    public abstract void initView(Bundle savedInstanceState);
    public abstract int getLayoutId();


}
