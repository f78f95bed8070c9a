/*
 * Fills an EmergencyListActivity's helpListType from the launching intent's "mode" int extra,
 * keeping the field's current value when the extra is absent. It also looks up ARouter's
 * SerializationService before reading the extra.
 */
package com.framework.friend.emergency;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmergencyListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmergencyListActivity substitute = (EmergencyListActivity)target;
    substitute.helpListType = substitute.getIntent().getIntExtra("mode", substitute.helpListType);
  }
}
