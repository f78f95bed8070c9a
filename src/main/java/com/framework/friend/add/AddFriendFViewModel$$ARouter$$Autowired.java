/*
 * Fills the @Autowired fields of AddFriendFViewModel through ARouter: inject looks up the
 * IUserPanel service by its interface and assigns it to userPanel, after fetching the
 * serialization service into its own field.
 */
package com.framework.friend.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.IUserPanel;

/**
 * Injects the @Autowired fields of AddFriendFViewModel. */
public class AddFriendFViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is an AddFriendFViewModel, and any other object throws
    // ClassCastException here.
    AddFriendFViewModel substitute = (AddFriendFViewModel)target;
    substitute.userPanel = ARouter.getInstance().navigation(IUserPanel.class);
  }
}
