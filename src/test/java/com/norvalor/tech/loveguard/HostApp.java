package com.norvalor.tech.loveguard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.thread.DefaultPoolExecutor;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * The host's part (robolectric.properties names it as the application): ARouter finds its route
 * tables by scanning the APK's dex, which Robolectric has not. ARouter also keeps the list in its
 * own cache, read when the app version has not changed; this fills that cache from the class path
 * before the app starts.
 */
public class HostApp extends App {

    @Override
    public void onCreate() {
        handRouteTables(this);
        super.onCreate();
        // ARouter initialises once a JVM and keeps the first application it saw; each test
        // starts a new one, which gets the tables again and becomes the one navigation uses
        try {
            LogisticsCenter.init(this, DefaultPoolExecutor.getInstance());
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            java.lang.reflect.Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, this);
            java.lang.reflect.Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException | HandlerException e) {
            throw new IllegalStateException(e);
        }
    }

    static void handRouteTables(Context context) {
        Set<String> tables = new HashSet<>();
        try {
            String dir = "com/alibaba/android/arouter/routes";
            Enumeration<URL> urls = HostApp.class.getClassLoader().getResources(dir);
            while (urls.hasMoreElements()) {
                String[] names = new File(urls.nextElement().toURI()).list();
                for (String name : names == null ? new String[0] : names) {
                    if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                        tables.add(dir.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                    }
                }
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SharedPreferences cache = context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
            cache.edit().putStringSet("ROUTER_MAP", tables)
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode).commit();
        } catch (Exception e) {
            throw new IllegalStateException("route tables not found", e);
        }
    }
}
