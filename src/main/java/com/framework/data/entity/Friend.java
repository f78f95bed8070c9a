/*
 * Plain record of a friend's identity, contact details, online flag and last known position as a
 * Local.
 */
package com.framework.data.entity;

public class Friend {
    public String userId;
    public int gdServiceId;
    public int gdTerminalId;
    public String name;
    public String avatar;
    public String mobile;
    public boolean online;
    public Local lastPosition;
}
