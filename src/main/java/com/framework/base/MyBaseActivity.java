/*
 * Base activity that runs ARouter field injection in initView. Subclasses overriding initView need
 * to call super for their @Autowired fields to be filled.
 */
package com.framework.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.mvvm.BaseViewModel;
import com.framework.mvvm.VMBaseActivity;

public abstract class MyBaseActivity<Binding extends ViewDataBinding, ViewModel extends BaseViewModel> extends VMBaseActivity<Binding, ViewModel> {

    @Override
    public void initView(Bundle bundle) {
        ARouter.getInstance().inject(this);
    }
}
