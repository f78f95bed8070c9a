/*
 * Plain record of one emergency contact: ids, type, mobile, avatar, creation time and name.
 */
package com.framework.data.entity;

public class EmergencyContact {
    public int id;
    public int type;
    public String userId;
    public String mobile;
    public String avatar;
    public String createTime;

    public String name;
}
