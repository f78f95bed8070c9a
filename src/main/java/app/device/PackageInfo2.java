/*
 * Describes one SDK package: name, key, alias, host, type, an enabled flag and package names, plus
 * encoded copies of most of them in the annotated fields. The builder sets defaults and requires
 * packages; the builder constructor fills the plain fields and encodes them with StringCodec. An
 * instance created empty, with only encoded fields set, recovers plain values lazily, since most
 * getters decode and cache them on first use.
 */
package app.device;

import android.text.TextUtils;

import com.amap.api.mapcore.util.gc;
import com.amap.api.mapcore.util.hi;
import com.amap.api.mapcore.util.hj;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 记录在数据库中的包信息
 */
@hi(a = "a")
public class PackageInfo2 {
    /**
     * sdk名称
     */
    public String name;

    /**
     * sdk key
     */
    public String key;

    /**
     * sdk别名
     */
    public String alias;

    /**
     * sdk类型
     */
    public String type;
    /**
     * sdk对应的包列表
     */
    public String[] packages = null;

    /**
     * 是否启用
     */
    @hj(a = "a6", b = 2)
    public int enabled = 1;
    /**
     * packages对应的加密字符串
     */
    @hj(a = "a4", b = 6)
    public String encodedPackages;

    /**
     * name对应的加密字符串
     */
    @hj(a = "a1", b = 6)
    public String encodedKey;

    /**
     * host对应的加密字符串
     */
    @hj(a = "a3", b = 6)
    public String encodedHost;

    /**
     * alias对应的加密字符串
     */
    @hj(a = "a2", b = 6)
    public String encodedAlias;

    /**
     * type对应的加密字符串
     */
    @hj(a = "a5", b = 6)
    public String encodedType;

    /**
     * 生成按 a1 字段查询的条件
     */
    public static String encodeField(String key) {
        // The argument is encoded with the same StringCodec used for the stored fields, so the
        // condition compares encoded text with encoded text.
        Map<String, String> map = new HashMap<String, String>();
        map.put("a1", StringCodec.encode(key));
        return DatabaseDao.toWhereClause(map);
    }

    public PackageInfo2(PackageInfoBuilder infoBuilder) {
        key = PackageInfoBuilder.keyOf(infoBuilder);
        alias = PackageInfoBuilder.aliasOf(infoBuilder);
        name = PackageInfoBuilder.nameOf(infoBuilder);
        host = PackageInfoBuilder.hostOf(infoBuilder);
        enabled = (PackageInfoBuilder.enabledOf(infoBuilder)) ? 1 : 0;
        type = PackageInfoBuilder.typeOf(infoBuilder);
        packages = PackageInfoBuilder.packagesOf(infoBuilder);

        encodedAlias = StringCodec.encode(alias);
        // encodedKey is built from name, not key, and getName decodes it back; key itself has no
        // encoded copy.
        encodedKey = StringCodec.encode(name);
        encodedHost = StringCodec.encode(host);
        // Packages are joined with a trailing semicolon after each name before encoding, so
        // {"a","b"} becomes "a;b;"; a null array passes null to encode.
        encodedPackages = StringCodec.encode(joinPackages(packages));
        encodedType = StringCodec.encode(type);
    }

    public PackageInfo2() {
    }

    /**
     * Fixed condition text; a6 is also the name on the enabled field's annotation, and 1 is the
     * value isEnabled treats as enabled.
     */
    public static String defaultFlags() {
        return "a6=1";
    }

    public String host;

    /**
     * The second argument is ignored; build calls this form with null.
     */
    public PackageInfo2(PackageInfoBuilder builder, PackageInfoAccess obj) {
        this(builder);
    }

    public String getName() {
        // Decodes only when the plain value is empty and an encoded one exists, then caches it;
        // getAlias, getHost and getType follow the same pattern.
        if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(encodedKey)) {
            name = StringCodec.decode(encodedKey);
        }
        return name;
    }

    /**
     * No encoded fallback: an instance filled only from encoded fields keeps key null.
     */
    public String getKey() {
        return key;
    }

    public String getAlias() {
        if (TextUtils.isEmpty(alias) && !TextUtils.isEmpty(encodedAlias)) {
            alias = StringCodec.decode(encodedAlias);
        }
        return alias;
    }

    public String getHost() {
        if (TextUtils.isEmpty(host) && !TextUtils.isEmpty(encodedHost)) {
            host = StringCodec.decode(encodedHost);
        }
        return host;
    }

    public String getType() {
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(encodedType)) {
            type = StringCodec.decode(encodedType);
        }
        // Even after decoding, an empty type falls back to standard, the builder's default.
        if (TextUtils.isEmpty(type)) {
            type = "standard";
        }
        return type;
    }

    /**
     * Stored as 1 or 0; isEnabled accepts only 1, so any other stored number reads as disabled.
     */
    public void setEnabled(boolean b) {
        enabled = (b) ? 1 : 0;
    }

    public boolean isEnabled() {
        return enabled == 1;
    }

    public String[] getPackages() {
        // Decodes when the array is null or empty, and hands back a clone so callers cannot change
        // the stored array.
        if ((packages == null || packages.length == 0)
                && !TextUtils.isEmpty(encodedPackages)) {
            packages = splitPackages(StringCodec.decode(encodedPackages));
        }
        return packages.clone();
    }

    /**
     * <tt>packages</tt> 以特定字符序列方式分隔的包名列表
     *
     * @param pkgs 包列表
     */
    public final String[] splitPackages(String pkgs) {
        // String.split drops trailing empty strings, so "a;b;" from joinPackages splits back to
        // {"a","b"}; a null input throws inside the try and yields null.
        try {
            return pkgs.split(";");
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public final String joinPackages(String[] pkgs) {
        if (pkgs == null) {
            return null;
        }
        try {
            // A name that itself contains a semicolon splits into two names on decoding, and a
            // null element is written as the text null.
            StringBuilder sb = new StringBuilder();
            for (String pkg : pkgs) {
                sb.append(pkg).append(";");
            }
            return sb.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * <tt>PackageInfo2</tt> 类的构造类
     */
    public static class PackageInfoBuilder {
        public String key;
        public String name;
        public String alias;
        public String host;
        public String type;
        public String[] packages;
        public boolean enabled;

        /**
         * <p>
         * 构造包的基础信息
         * </p>
         *
         * @param name sdk名称
         * @param key  sdk key，同时作为默认别名
         * @param host host信息
         */
        public PackageInfoBuilder(String name, String key, String host) {
            // Defaults: no packages, enabled, type standard, and alias equal to key until
            // withAlias replaces it.
            packages = null;
            enabled = true;
            type = "standard";
            this.key = key;
            this.alias = key;
            this.host = host;
            this.name = name;
        }

        /**
         * <p>
         * 指定当前包名支持的包的列表
         * </p>
         *
         * @param packages 包列表
         */
        public PackageInfoBuilder withPackages(String[] packages) {
            // A null array is ignored and any earlier list is kept; otherwise a copy is kept, so
            // later changes by the caller do not reach the builder.
            if (packages != null) {
                this.packages = packages.clone();
            }
            return this;
        }

        public PackageInfoBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public PackageInfo2 build() throws gc {
            // Packages are the only checked value; an empty array still passes.
            if (packages == null) {
                throw new gc(
                        "sdk packages is null");
            }
            return new PackageInfo2(this, null);
        }

        public static String[] packagesOf(PackageInfoBuilder b) {
            return b.packages;
        }

        public static String keyOf(PackageInfoBuilder b) {
            return b.key;
        }

        public static String nameOf(PackageInfoBuilder b) {
            return b.name;
        }

        public static String aliasOf(PackageInfoBuilder b) {
            return b.alias;
        }

        public static String hostOf(PackageInfoBuilder b) {
            return b.host;
        }

        public static boolean enabledOf(PackageInfoBuilder b) {
            return b.enabled;
        }

        public static String typeOf(PackageInfoBuilder b) {
            return b.type;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two instances are equal when their name, key, alias and packages match.
        // Host, type and enabled take no part.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (PackageInfo2.class != obj.getClass()) {
            return false;
        }
        PackageInfo2 info = (PackageInfo2) obj;
        return TextUtils.equals(name, info.name) && TextUtils.equals(key, info.key)
                && TextUtils.equals(alias, info.alias) && Arrays.equals(packages, info.packages);
    }

    @Override
    public int hashCode() {
        // Feeds the same four fields that equals compares, so equal instances hash alike.
        HashAccumulator hs = new HashAccumulator();
        hs.add(this.name);
        hs.add(this.key);
        hs.add(this.alias);
        hs.addArray(this.packages);
        return hs.hash();
    }
}
