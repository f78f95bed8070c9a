/*
 * Formats an adcode as mAdcode='…'; both constructors ignore their arguments and store no state.
 */
package app.device;

import com.amap.api.mapcore.util.hi;

@hi(a = "update_item_download_info")
public class AdcodeInfo {

    public AdcodeInfo() {
    }

    public static String formatAdcode(String adcode) {
        return "mAdcode='" + adcode + "'";
    }

    public AdcodeInfo(String adcode, long length, int index, long start, long end) {
    }
}
