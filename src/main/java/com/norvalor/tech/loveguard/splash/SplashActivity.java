/*
 * Shows the splash screen and reacts to two view model signals: the first either opens the privacy
 * agreement dialog or starts the init-config request, and the second closes the activity once a
 * jump is allowed. The route parameter injected into routeParam is handed to the view model just
 * before the activity finishes.
 */
package com.norvalor.tech.loveguard.splash;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.framework.base.MyBaseActivity;
import com.framework.mvvm.BaseViewModel;
import com.norvalor.tech.loveguard.R;

import java.util.List;

import app.splash.binding.TitleBinding;
import app.splash.dialog.UserAgreementDialog;
import app.splash.startup.AgreementHandler;

@Route(path = "/app/Splash")
public class SplashActivity extends MyBaseActivity<TitleBinding, SplashViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // LiveData delivers its current value to a newly added observer once the activity is
        // active, so a signal set before this call still arrives.
        observeState();
    }

    public final void observeState() {
        //先显示隐私协议，用户确认后再调用初始化接口
        viewModel.privacyDialogSignal.observe(this, b -> {
            if (b) {
                UserAgreementDialog dialog = new UserAgreementDialog(this);
                dialog.setListener(new AgreementHandler(this));
                dialog.show();
            } else {
                //无需弹窗，直接调用初始化接口
                viewModel.fetchInitConfig();
            }
        });
        //初始化完成后保存路由参数，延迟关闭启动页
        viewModel.jumpSignal.observe(this, b -> {
            if (b) {
                viewModel.saveRouteParam(routeParam);
                // finish runs about 100 ms later through the decor view's message queue, after
                // saveRouteParam has already returned.
                getWindow().getDecorView().postDelayed(() -> finish(), 100L);
            }
        });
    }

    // 供外部类访问 viewModel
    public static BaseViewModel viewModelOf(SplashActivity activity) {
        return activity.viewModel;
    }

    /**
     * Returns the same instance as viewModelOf.
     */
    public static BaseViewModel viewModelFrom(SplashActivity activity) {
        return activity.viewModel;
    }

    // 供外部类调用基类方法
    public static void checkPermissionsOf(SplashActivity activity, List list) {
        // Passes the list unchanged to the base class's checkPermissions on the given activity.
        activity.checkPermissions(list);
    }

    /**
     * Filled by ARouter injection from the "extraPara" intent extra, and null when that extra is
     * absent.
     */
    @Autowired
    public String routeParam;
}
