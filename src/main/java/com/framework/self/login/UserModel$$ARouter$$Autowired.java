/*
 * Fills a UserModel's tracker field with the ITracker service that ARouter resolves, after storing
 * ARouter's SerializationService lookup in its own field.
 */
package com.framework.self.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.ITracker;

public class UserModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a UserModel throws ClassCastException here.
    UserModel substitute = (UserModel)target;
    substitute.tracker = ARouter.getInstance().navigation( ITracker.class);
  }
}
