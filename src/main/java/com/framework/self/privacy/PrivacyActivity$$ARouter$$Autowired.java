/*
 * Fills PrivacyActivity's autowired fields from its intent extras "title" and "id" when ARouter
 * injects that activity. A missing id keeps the field's current value, because that value is
 * passed as the default. A missing title becomes null.
 */
package com.framework.self.privacy;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PrivacyActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PrivacyActivity substitute = (PrivacyActivity)target;
        substitute.title = substitute.getIntent().getStringExtra("title");
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    }
}
