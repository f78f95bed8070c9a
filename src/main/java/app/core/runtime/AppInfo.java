/*
 * Process-wide holder of this app's package name, version code, icon resource and display name,
 * read lazily from PackageManager, plus a helper that opens the system installer for an APK file.
 * init must be called before any getter, since loadPackageInfo reads the stored application
 * context. Each getter triggers loadPackageInfo while its field is still empty or zero, and one
 * load fills all four fields.
 */
package app.core.runtime;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.StorageUtil;

/**
 * App基本信息类
 *
 */
public class AppInfo {
    public String packageName;
    public int iconRes;
    public int versionCode;
    public String appName;

    public Context context;

    public AppInfo() {
    }

    /**
     * 延迟初始化
     */
    public static class AppInfoHolder {
        /**
         * Created when the holder class is first loaded, that is on the first getInstance call.
         */
        public static AppInfo instance = new AppInfo();

        public static AppInfo getInstance() {
            return instance;
        }
    }

    public static AppInfo getInstance() {
        return AppInfoHolder.getInstance();
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * 返回App的包名
     */
    public String getPackageName() {
        if (TextUtils.isEmpty(packageName)) {
            loadPackageInfo();
        }
        return packageName;
    }

    /**
     * 返回App图标的资源ID，DRAWABLE类型
     */
    public int getIconRes() {
        if (iconRes == 0) {
            loadPackageInfo();
        }
        return iconRes;
    }

    /**
     * 返回App的版本code
     * 对应AndroidManifest.xml中的versionCode
     */
    public int getVersionCode() {
        if (versionCode == 0) {
            loadPackageInfo();
        }
        return versionCode;
    }


    /**
     * If the package lookup throws NameNotFoundException the fields keep their old values, so the
     * next getter call tries the load again.
     */
    public final void loadPackageInfo() {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            packageName = packageInfo.packageName;
            iconRes = packageInfo.applicationInfo.icon;
            int labelRes = packageInfo.applicationInfo.labelRes;
            // The app name is resolved from the label resource, or from the literal label string when
            // no label resource is given.
            appName = labelRes != 0 ? context.getResources().getString(labelRes)
                    : String.valueOf(packageInfo.applicationInfo.nonLocalizedLabel);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * 返回App的名称
     */
    public String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            loadPackageInfo();
        }
        return appName;
    }

    /**
     * 启动安装新App的Intent
     */
    public void installApk(String apkPath) {
        try {
            // The file is made readable by all users before the installer is pointed at it.
            new File(apkPath).setReadable(true, false);
            File file = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uriForFile;
            // NEW_TASK is needed because the stored context is the application context, not an
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N a FileProvider content URI with authority package name plus
            // ".fileprovider" is used, and read permission is granted to the receiver; earlier
            // versions pass the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The VM policy is replaced by one built with no checks enabled.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                uriForFile = FileProvider.getUriForFile(context, getPackageName()+".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uriForFile = Uri.fromFile(file);
            }
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
