/*
 * Copies route parameters from the launching intent into the public fields of the
 * FriendSettingActivity passed to inject. target must be that activity, or the cast throws. The
 * three strings come straight from their extras and are null when absent. The two longs use the
 * field's current value as the default, so they stay 0 unless sent.
 */
package com.framework.friend.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FriendSettingActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FriendSettingActivity substitute = (FriendSettingActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.sid = substitute.getIntent().getLongExtra("sid", substitute.sid);
    substitute.terminalId = substitute.getIntent().getLongExtra("terminalId", substitute.terminalId);
  }
}
