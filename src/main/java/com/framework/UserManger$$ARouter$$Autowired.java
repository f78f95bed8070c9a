/*
 * Fills the injected fields of a UserManger passed to inject. It fetches the SerializationService
 * and the ITracker through ARouter navigation, keeps the first here and assigns the tracker to the
 * target's public field.
 */
package com.framework;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.ITracker;

public class UserManger$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserManger substitute = (UserManger)target;
    substitute.tracker = ARouter.getInstance().navigation(ITracker.class);
  }
}
