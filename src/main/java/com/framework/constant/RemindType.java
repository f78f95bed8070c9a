/*
 * Reminder kinds, each with a numeric code and a Chinese label. fromCode maps 0 to DAILY, 1 to
 * ONCE, and 2 or any other code to LOCAL, so unknown codes never fail.
 */
package com.framework.constant;

public enum RemindType {
    LOCAL(2, "位置提醒"),
    DAILY(0, "每日提醒"),
    ONCE(1, "一次提醒");

    public int code;
    public String label;

    RemindType(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static RemindType fromCode(int code) {
        switch (code) {

            case 0:
                return DAILY;
            case 1:
                return ONCE;
            case 2:
                return LOCAL;
            default:
                return LOCAL;
        }
    }
}
