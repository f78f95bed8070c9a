/*
 * When ARouter injects a SplashViewModel, this looks up the ITracker service by type through
 * ARouter navigation and stores it in the view model's tracker field, after first fetching the
 * serialization service.
 */
package com.norvalor.tech.loveguard.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.ITracker;

public class SplashViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashViewModel substitute = (SplashViewModel)target;
    substitute.tracker = ARouter.getInstance().navigation(ITracker.class);
  }
}
