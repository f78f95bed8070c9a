/*
 * Base fragment that runs ARouter field injection in initView, so overrides need to call super.
 * One constructor passes a view model factory to VMBaseFragment, and the other uses its
 * no-argument constructor.
 */
package com.framework.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.mvvm.BaseViewModel;
import com.framework.mvvm.VMBaseFragment;

public abstract class MyBaseFragment<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends VMBaseFragment<Binding, ViewModel> {

    public MyBaseFragment(BaseViewModel.ViewModelFactory viewModelFactory) {
        super(viewModelFactory);
    }
    public MyBaseFragment(){}
    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
    }
}
