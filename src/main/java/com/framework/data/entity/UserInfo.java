/*
 * Serializable user profile holding ids, name, avatar, mobile, session, creation time and payment
 * status. The public fields are also reached through plain getters and setters, and no setter
 * checks or changes any field but its own.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public long createTime;
    /**
     * These ids are long here but int in Friend, while FriendObserve holds them as long.
     */
    public long gdServiceId;
    public long gdTerminalId;
    public String userId;
    public String name;
    public String avatar;
    public String mobile;
    public String session;
    /**
     * 整型，1代表是VIP用户，0代表不是
     */
    public int isPaid;
    /**
     * 付费到期时间
     */
    public long payExpiredTime;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getGdServiceId() {
        return gdServiceId;
    }

    public void setGdServiceId(long gdServiceId) {
        this.gdServiceId = gdServiceId;
    }

    public long getGdTerminalId() {
        return gdTerminalId;
    }

    public void setGdTerminalId(long gdTerminalId) {
        this.gdTerminalId = gdTerminalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }


    public int getIsPaid() {
        return isPaid;
    }

    /**
     * Any int is stored unchecked, although the documented values are only 0 and 1.
     */
    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }

    public long getPayExpiredTime() {
        return payExpiredTime;
    }

    /**
     * This changes only the expiry time, and isPaid is not updated alongside it.
     */
    public void setPayExpiredTime(long payExpiredTime) {
        this.payExpiredTime = payExpiredTime;
    }
}
