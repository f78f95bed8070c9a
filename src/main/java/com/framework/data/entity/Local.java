/*
 * Plain record of a latitude and longitude point with its address and creation time.
 */
package com.framework.data.entity;

public class Local {
    public double lat;
    public double lon;
    public String address;
    public long createTime;
}
