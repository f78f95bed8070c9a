/*
 * Fills TrackActivity's @Autowired fields from its launch Intent when ARouter injects it: userName
 * and userId as strings, sid and terminalId as longs. For the longs, the field's current value is
 * the default when the extra is missing, so a field that was never set stays 0.
 */
package com.framework.location.track;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrackActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrackActivity substitute = (TrackActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.sid = substitute.getIntent().getLongExtra("sid", substitute.sid);
    substitute.terminalId = substitute.getIntent().getLongExtra("terminalId", substitute.terminalId);
  }
}
