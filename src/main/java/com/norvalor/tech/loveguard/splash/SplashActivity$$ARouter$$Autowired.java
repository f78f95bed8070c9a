/*
 * Copies the launching intent's "extraPara" string extra into SplashActivity's routeParam whenever
 * ARouter injection runs on that activity, after looking up ARouter's serialization service.
 */
package com.norvalor.tech.loveguard.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SplashActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SplashActivity substitute = (SplashActivity)target;
    // The field is null when the intent carries no such extra.
    substitute.routeParam = substitute.getIntent().getStringExtra("extraPara");
  }
}
