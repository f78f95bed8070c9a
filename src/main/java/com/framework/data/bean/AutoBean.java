/*
 * Address and city start as empty strings, the detail address starts null, and the coordinates
 * start at 0.
 */
package com.framework.data.bean;

/**
 * 位置提醒数据缓存
 */
public class AutoBean {
    public boolean isChecked;
    public String mAddr = "";
    public String mDetailAddr;
    public double lat;
    public double lng;
    public String mCity = "";
}
