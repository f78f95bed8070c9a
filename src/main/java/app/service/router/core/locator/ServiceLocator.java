package app.service.router.core.locator;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds routed services and fills @Autowired fields through ARouter.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<? extends T> service) {
        return ARouter.getInstance().navigation(service);
    }

    public void inject(Object target) {
        ARouter.getInstance().inject(target);
    }
}
