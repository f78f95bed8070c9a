/*
 * Abstract cell-tower record holding country and network codes, signal readings and update
 * timestamps; subclasses supply copy(), which clone() also returns. copyFrom overwrites every
 * field from another instance and does nothing for null. getMccInt and getMncInt parse the string
 * codes, yielding 0 and reporting the exception when parsing fails.
 */
package app.cache.core;

public abstract class CellInfo {
    public int age = 0;
    /**
     * These defaults stand until copyFrom or direct assignment replaces them.
     */
    public int asuLevel = Integer.MAX_VALUE;
    public String mcc = "";
    public boolean main;
    public String mnc = "";
    public boolean newApi = true;
    public int signalStrength = 99;
    public long lastUpdateSystemMillis = 0L;
    public long lastUpdateUtcMillis = 0L;

    public abstract CellInfo copy();

    @Override
    public String toString() {
        return "AmapCell{mcc=" + this.mcc + ", mnc=" + this.mnc + ", signalStrength=" + this.signalStrength + ", asulevel=" + this.asuLevel + ", lastUpdateSystemMills=" + this.lastUpdateSystemMillis + ", lastUpdateUtcMills=" + this.lastUpdateUtcMillis + ", age=" + this.age + ", main=" + this.main + ", newapi=" + this.newApi + "}";
    }

    public CellInfo(boolean main, boolean newApi) {
        this.main = main;
        this.newApi = newApi;
    }

    public final void copyFrom(CellInfo cellInfo) {
        if (cellInfo != null) {
            this.mcc = cellInfo.mcc;
            this.mnc = cellInfo.mnc;
            this.signalStrength = cellInfo.signalStrength;
            this.asuLevel = cellInfo.asuLevel;
            this.lastUpdateSystemMillis = cellInfo.lastUpdateSystemMillis;
            this.lastUpdateUtcMillis = cellInfo.lastUpdateUtcMillis;
            this.age = cellInfo.age;
            this.main = cellInfo.main;
            this.newApi = cellInfo.newApi;
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone is never called, so the result is whatever the subclass copy builds.
        return copy();
    }

    /**
     * With the default empty mcc, parsing throws, so this logs and returns 0; "310" returns 310.
     */
    public static int parseIntOrZero(String str) {
        int i = 0;
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            ErrorLogger.report(e);
            return i;
        }
    }

    public final int getMccInt() {
        return parseIntOrZero(this.mcc);
    }

    public final int getMncInt() {
        return parseIntOrZero(this.mnc);
    }
}
