/*
 * Fills AddRemindActivity's @Autowired fields from the intent that launched it: userId and
 * userName come from string extras of those names, and remindType from an int extra.
 */
package com.framework.friend.remind.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddRemindActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddRemindActivity substitute = (AddRemindActivity)target;
        substitute.userId = substitute.getIntent().getStringExtra("userId");
        substitute.userName = substitute.getIntent().getStringExtra("userName");
        // The field's current value is the fallback, so a missing remindType extra leaves it at 0
        // unless it was already set.
        substitute.remindType = substitute.getIntent().getIntExtra("remindType", substitute.remindType);
    }
}
