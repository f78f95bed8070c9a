/*
 * Holds one offline map update record: title, URL, adcode, city code, pinyin, version, local and
 * remote lengths, state and completion codes, local path and a province flag. Each field carries
 * an annotation whose string key matches its name. The static format helpers produce key='value'
 * strings for the adcode and pinyin keys. For example, formatAdcode("abc") returns mAdcode='abc'.
 */
package app.device;

import com.amap.api.mapcore.util.hi;
import com.amap.api.mapcore.util.hj;

@hi(a = "update_item")
public class OfflineUpdateItem {
    @hj(a = "title", b = 6)
    public String title = null; // 名称
    @hj(a = "url", b = 6)
    public String url = null; // 下载的url
    @hj(a = "mAdcode", b = 6)
    public String adcode = null; // adcode
    @hj(a = "fileName", b = 6)
    public String fileName = null; // 文件名称
    /**
     * Defaults to an empty string, unlike title, url, adcode and fileName, which start as null.
     */
    @hj(a = "version", b = 6)
    public String version = ""; // 版本号
    @hj(a = "lLocalLength", b = 5)
    public long localLength = 0; // 本地长度
    @hj(a = "lRemoteLength", b = 5)
    public long remoteLength = 0; // 服务器长度
    @hj(a = "mState", b = 2)
    public int state; // 状态
    @hj(a = "mCompleteCode", b = 2)
    public int completeCode; // 完成状态码
    @hj(a = "localPath", b = 6)
    public String localPath; // 本地文件存放位置
    /**
     * Stored as an int rather than a boolean and defaults to 0.
     */
    @hj(a = "isProvince", b = 2)
    public int province = 0; // 是否是省
    @hj(a = "mCityCode", b = 6)
    public String cityCode = ""; // 城市代码
    @hj(a = "mPinyin", b = 6)
    public String pinyin = ""; // 拼音

    public String getTitle() {
        return this.title;
    }

    public String getAdcode() {
        return this.adcode;
    }

    /**
     * The argument is placed between single quotes exactly as given, so a null argument yields
     * mAdcode='null'.
     */
    public static String formatAdcode(String str) {
        return "mAdcode=" + '\'' + str + '\'';
    }

    /**
     * Same pattern as formatAdcode, using the mPinyin key.
     */
    public static String formatPinyin(String str) {
        return "mPinyin=" + '\'' + str + '\'';
    }

    public String getVersion() {
        return this.version;
    }

    public String getUrl() {
        return this.url;
    }

    public int getCompleteCode() {
        return this.completeCode;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setAdcode(String str) {
        this.adcode = str;
    }

    public void setCityCode(String str) {
        this.cityCode = str;
    }
}
