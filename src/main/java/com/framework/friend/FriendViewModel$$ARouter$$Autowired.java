/*
 * Fills FriendViewModel's ILocal and IUserPanel fields, and this helper's own
 * SerializationService, by looking each one up in the shared ServiceLocator. The target passed to
 * inject must be a FriendViewModel, or the cast throws ClassCastException.
 */
package com.framework.friend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.framework.router.interf.ILocal;
import com.framework.router.interf.IUserPanel;

import app.service.router.core.locator.ServiceLocator;

public class FriendViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;/**
   * The real method for injecting parameters.
   *
   * @param target Target object
   */
  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    FriendViewModel substitute = (FriendViewModel) target;
    substitute.localService = ServiceLocator.getInstance().getService(ILocal.class);
    substitute.userPanel = ServiceLocator.getInstance().getService(IUserPanel.class);
  }
}
