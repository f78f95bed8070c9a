/*
 * Holds one update item's file name, empty by default; formatAdcode wraps an adcode as a quoted
 * label, so "abc" gives mAdcode='abc'.
 */
package app.device;

import com.amap.api.mapcore.util.hi;
import com.amap.api.mapcore.util.hj;

@hi(a = "update_item_file")
public class UpdateItem {
    public UpdateItem() {
    }

    public UpdateItem(String cityCode, String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public static String formatAdcode(String adcode) {
        return "mAdcode='" + adcode + "'";
    }
    @hj(a = "file", b = 6)
    public String fileName = "";
}
