/*
 * Fills ReRecordActivity's three id fields from the intent extras of the same names, and looks up
 * the serialization service through ARouter.
 */
package com.framework.friend.remind.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReRecordActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReRecordActivity substitute = (ReRecordActivity)target;
    // An extra missing from the intent leaves its field null, and that null then reaches the view
    // model factory.
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.remindId = substitute.getIntent().getStringExtra("remindId");
  }
}
