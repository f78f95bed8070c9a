/*
 * Sets a MsgFViewModel's locationService field to ARouter's ILocal service, after storing the
 * SerializationService lookup in its own field. A target that is not a MsgFViewModel makes the
 * cast throw.
 */
package com.framework.self.msg;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.ILocal;

public class MsgFViewModel$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgFViewModel substitute = (MsgFViewModel)target;
    substitute.locationService = ARouter.getInstance().navigation( ILocal.class);
  }
}
