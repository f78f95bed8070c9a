/*
 * Fills FriendFragment's IUserPanel field, and this helper's own SerializationService, from the
 * shared ServiceLocator when inject is called.
 */
package com.framework.friend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.framework.router.interf.IUserPanel;

import app.service.router.core.locator.ServiceLocator;

public class FriendFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;/**
   * The real method for injecting parameters.
   *
   * @param target Target object
   */
  @Override
  public void inject(Object target) {
    serializationService = ServiceLocator.getInstance().getService(SerializationService.class);
    // target must be a FriendFragment; any other object throws ClassCastException here.
    FriendFragment substitute = (FriendFragment) target;
    substitute.userPanel = ServiceLocator.getInstance().getService(IUserPanel.class);
  }
}
