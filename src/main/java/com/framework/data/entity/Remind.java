/*
 * Plain record of one remind: owner and reminded user, type, reasons, modes, time, a location with
 * radius, and a description.
 */
package com.framework.data.entity;

import java.util.List;

public class Remind {

    public Remind() {

    }

    /**
     * Sets only the owner, and leaves every other field at its declared default.
     */
    public Remind(String userId) {
        ownerUserId = userId;
    }

    /**
     * Integer flag, which RemindUserObserve treats as enabled only when it equals 1.
     */
    public int holidayEnabled;

    public String ownerUserId;
    public String remindUserAvatar;
    public String remindUserName;
    public String remindUserId;
    public String id = "-1";
    public int type;
    public List<String> reasons;
    public List<String> remindModes;
    public int radius = -1;
    public long time;
    public double lat;
    public double lon;
    public String address;
    public String description;
    public long createTime;
}
