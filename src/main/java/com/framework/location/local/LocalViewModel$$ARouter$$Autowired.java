/*
 * Fills LocalViewModel's @Autowired field when ARouter.inject is called on it. It fetches the
 * router's serialization service, then looks up the IUserPanel service by type and assigns it to
 * userPanel.
 */
package com.framework.location.local;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.IUserPanel;

public class LocalViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocalViewModel substitute = (LocalViewModel)target;
    substitute.userPanel = ARouter.getInstance().navigation(
      IUserPanel.class);
  }
}
