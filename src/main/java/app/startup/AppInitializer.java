/*
 * Sets up app-wide singletons from the Application in a fixed order, and logging is configured
 * before the database and the shared toast.
 */
package app.startup;

import android.app.Application;
import android.os.Environment;

import app.core.runtime.AppInfo;
import app.core.runtime.AppLifecycleImpl;
import app.core.runtime.DeviceInfo;
import app.util.DisplayUtil;
import app.db.core.DatabaseManager;
import app.core.log.AppLog;
import app.support.ToastUtils;

public class AppInitializer {
    public static void initialize(Application app) {
        AppLifecycleImpl.getInstance().init(app);
        DeviceInfo.getInstance().init(app);
        AppInfo.getInstance().init(app);
        DisplayUtil.getInstance().attach(app);
        initLogger();
        DatabaseManager.getInstance().init(app);
        ToastUtils.initToast(app);
    }

    public static void initLogger() {
        // Log files would go under da/log on external storage, but only logcat output is enabled
        // here, and level 5 is passed straight to AppLog.
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        String logPath = rootPath + "/da/log/";
        AppLog.LogConfig config = new AppLog.LogConfig();
        config.setLogcatEnabled(true);
        config.setFileEnabled(false);
        config.setLevel(5);
        config.setLogPath(logPath);
        AppLog.init(config);
    }
}
