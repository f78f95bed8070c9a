/*
 * Sets a MsgModel's userPanel field to ARouter's IUserPanel service, after storing the
 * SerializationService lookup in its own field. A target that is not a MsgModel makes the cast
 * throw.
 */
package com.framework.self.msg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.IUserPanel;

public class MsgModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgModel substitute = (MsgModel)target;
    substitute.userPanel = ARouter.getInstance().navigation( IUserPanel.class);
  }
}
