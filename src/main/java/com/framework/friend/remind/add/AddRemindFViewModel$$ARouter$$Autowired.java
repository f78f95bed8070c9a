/*
 * Supplies AddRemindFViewModel's userPanel by asking ARouter for its IUserPanel service. The view
 * model's constructor triggers this through ARouter.getInstance().inject(this), so userPanel is
 * ready before saveRemind reads the current user from it.
 */
package com.framework.friend.remind.add;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.router.interf.IUserPanel;

public class AddRemindFViewModel$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        AddRemindFViewModel substitute = (AddRemindFViewModel)target;
        substitute.userPanel = ARouter.getInstance().navigation(IUserPanel.class);
    }
}
