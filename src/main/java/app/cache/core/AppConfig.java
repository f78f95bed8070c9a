/*
 * Holds process-wide settings in public static volatile fields: eleven strings, an int sample rate
 * and a byte log level. They can be read through getters and written through setters or directly.
 * Volatile makes each single write visible to other threads. Updates to several fields are not
 * grouped, so a reader may see one field already changed and another not yet.
 */
package app.cache.core;

public final class AppConfig {
    /**
     * The string fields start as the empty string rather than null, so their getters return ""
     * until something stores another value.
     */
    public static volatile String appName = "";
    public static volatile String appVersion = "";
    public static volatile String channel = "";
    public static volatile String sessionId = "";
    public static volatile String userId = "";
    public static volatile String deviceToken = "";
    public static volatile String lastError = "";
    public static volatile String endpoint = "";
    public static volatile String tag = "";
    public static volatile String uuid = "";
    public static volatile String region = "";

    public static volatile int sampleRate = 0;
    /**
     * logLevel starts at -1. The class's only method that writes it, setLogLevelFour, sets it to
     * 4; any other level has to be written to the field directly.
     */
    public static volatile byte logLevel = (byte) -1;

    public static String getRegion() { return region; }

    public static String getAppName() { return appName; }

    public static String getAppVersion() { return appVersion; }

    /**
     * Like every String setter here, a null argument is ignored and the earlier value stays, so
     * null cannot clear a field; pass "" to clear it instead.
     */
    public static void setUuid(String value) { if (value != null) uuid = value; }

    public static byte getLogLevel() { return logLevel; }

    public static String getChannel() { return channel; }

    public static String getLastError() { return lastError; }

    public static void setChannel(String value) { if (value != null) channel = value; }

    public static void setLogLevelFour() { logLevel = 4; }

    public static String getUserId() { return userId; }

    public static String getDeviceToken() { return deviceToken; }

    public static String getEndpoint() { return endpoint; }

    public static void setSessionId(String value) { if (value != null) sessionId = value; }

    public static String getTag() { return tag; }

    public static void setDeviceToken(String value) { if (value != null) deviceToken = value; }

    public static void setRegion(String value) { if (value != null) region = value; }

    public static void setAppName(String value) { if (value != null) appName = value; }

    public static void setAppVersion(String value) { if (value != null) appVersion = value; }

    public static void setLastError(String value) { if (value != null) lastError = value; }

    public static void setEndpoint(String value) { if (value != null) endpoint = value; }

    public static String getSessionId() { return sessionId; }

    public static void setUserId(String value) { if (value != null) userId = value; }

    public static void setTag(String value) { if (value != null) tag = value; }

    public static int getSampleRate() { return sampleRate; }

    public static String getUuid() { return uuid; }

    /**
     * Unlike the String setters, this stores any int, including zero or negative values, without a
     * check.
     */
    public static void setSampleRate(int value) { sampleRate = value; }

    // The following accept a value and discard it.
    public static void setExtraName(String value) {}

    public static void setExtraLabel(String value) {}

    public static void setExtraTime(long value) {}

    public static void setExtraKey(String value) {}

    public static void setExtraNote(String value) {}

    public static void setExtraSource(String value) {}

    public static void setExtraText(String value) {}
}
