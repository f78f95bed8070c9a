/*
 * Saves and loads package configurations as a JSON array through PrefsCache, under one fixed key
 * and a store-wide PackageInfo2 built from the constructor's name. save wraps a single config in a
 * list and writes it; load reads the text back and rebuilds the list. Each config becomes an
 * object with keys a, b, c and d for name, key, alias and packages, so host, type and the enabled
 * flag are not kept.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.mapcore.util.gc;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于管理自定义的packages的集合
 *
 */
public final class PackageStore {

    /**
     * 存储配置所用的key
     */
    private static final String GEO_FENCE = "rbck";

    /**
     * Set once by the constructor; the fixed one-element package list lets build pass its packages
     * check.
     */
    public PackageInfo2 packageConfig = null;

    public PackageStore(String name) {
        try {
            PackageInfo2.PackageInfoBuilder builder = new PackageInfo2.PackageInfoBuilder(
                    name, "1.0", "1.0.0");

            builder.withPackages(new String[]{"info"});
            packageConfig = builder.build();
        } catch (gc e) {

        }
    }

    /**
     * 更新包的配置信息
     */
    public final void save(Context context, PackageInfo2 info) {
        if (info == null) {
            return;
        }
        // The written array holds only this one config.
        List<PackageInfo2> infos = new ArrayList<PackageInfo2>();
        infos.add(info);
        String enabled = toJsonArray(infos).toString();
        if (TextUtils.isEmpty(enabled)) {
            return;
        }
        PrefsCache.save(context, this.packageConfig, GEO_FENCE, enabled);
    }

    /**
     * 加载所有的配置信息
     */
    public final List<PackageInfo2> load(Context context) {
        List<PackageInfo2> infos = null;
        String payload = PrefsCache.load(context, this.packageConfig, GEO_FENCE);
        try {
            // Stored text that does not parse as a JSON array yields an empty list instead of an
            // error.
            JSONArray metas = new JSONArray(payload);
            infos = fromJsonArray(metas);
        } catch (JSONException e) {
            infos = new ArrayList<PackageInfo2>();
        }
        return infos;
    }

    /**
     * 将所有配置文件信息封装成jsonArray
     *
     * @param infos 单个配置的列表
     */
    public final JSONArray toJsonArray(List<PackageInfo2> infos) {
        // An empty list gives an empty array, the same result the loop would give.
        if (infos.size() == 0) {
            return new JSONArray();
        }
        JSONArray array = new JSONArray();
        for (PackageInfo2 info : infos) {
            array.put(toJson(info));
        }
        return array;
    }

    /**
     * 将单个配置文件信息封装成JsonObject
     */
    public static JSONObject toJson(PackageInfo2 info) {
        JSONObject object = new JSONObject();
        try {
            object.put("a", info.getName());
            object.put("b", info.getKey());
            object.put("c", info.getAlias());
            JSONArray array = new JSONArray();
            // getPackages runs on every check and read, and each call builds a fresh copy.
            for (int i = 0; info.getPackages() != null
                    && i < info.getPackages().length; i++) {
                array.put(info.getPackages()[i]);
            }
            object.put("d", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 根据 JSONObject 的返回字段，创建 PackageInfo2
     */
    public static PackageInfo2 fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        try {
            // optString turns a missing field into an empty string rather than failing.
            String name = object.optString("a");
            String key = object.optString("b");
            String alias = object.optString("c");
            List<String> packageList = new ArrayList<String>();
            // A missing d gives null here; the length call then throws, and the catch returns
            // null, so fromJsonArray drops that entry.
            JSONArray list = object.optJSONArray("d");
            for (int i = 0; i < list.length(); i++) {
                String pkg = list.getString(i);
                packageList.add(pkg);
            }
            // host is rebuilt from name, while enabled and type return to the builder defaults.
            PackageInfo2.PackageInfoBuilder builder = new PackageInfo2.PackageInfoBuilder(name, key, name);
            builder.withAlias(alias);
            builder.withPackages(packageList.toArray(new String[0]));
            return builder.build();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 将 JSONArray 转换为 PackageInfo2 列表
     */
    public final List<PackageInfo2> fromJsonArray(JSONArray array) {
        if (array.length() == 0) {
            return new ArrayList<PackageInfo2>();

        }
        List<PackageInfo2> infos = new ArrayList<PackageInfo2>();
        // Entries that are not objects or fail conversion are skipped, so the result can be
        // shorter than the array.
        for (int i = 0; i < array.length(); i++) {
            PackageInfo2 info = null;
            try {
                info = fromJson(array.getJSONObject(i));
            } catch (JSONException e) {
            }
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }
}
