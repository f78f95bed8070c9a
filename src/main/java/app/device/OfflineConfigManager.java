/*
 * Keeps one package configuration: init builds it from the caller's values and saves it through a
 * PackageStore, and reportUsage loads the stored list and passes it, with the enabled flag and the
 * config, to UsageReporter.
 */
package app.device;

import android.content.Context;

import com.amap.api.mapcore.util.gc;

import java.util.List;

public class OfflineConfigManager {
    public Context context;
    public boolean enabled = true;
    public PackageStore store;
    public String key;
    public PackageInfo2 config;

    public OfflineConfigManager() {
        key = "YOUR_SDK_KEY";
        store = new PackageStore(key);
    }

    /**
     * If packageName is null, build throws and the failure is ignored, leaving context, config and
     * enabled unchanged; the key argument never updates the key field.
     */
    public void init(Context context, boolean enabled, String name, String key, String alias, String[] packageName) {
        try {
            PackageInfo2.PackageInfoBuilder builder = new PackageInfo2.PackageInfoBuilder(name, key, name);
            builder.withPackages(packageName);
            builder.withAlias(alias);
            PackageInfo2 packageInfo = builder.build();
            if (context != null && packageInfo != null) {
                this.context = context.getApplicationContext();
                this.config = packageInfo;
                this.enabled = enabled;
                store.save(this.context, packageInfo);
            }
        } catch (gc e) {

        }
    }

    public void reportUsage(String key, String value) {
        List<PackageInfo2> currentInfo = store.load(context);
        UsageReporter.Holder.INSTANCE.report(context, key, value, currentInfo, enabled, config);
    }
}
