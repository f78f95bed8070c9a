package com.framework.data.bean;

import com.framework.data.IQueryBean;

/**
 * Request body of addEmergencyContact: a friend's user id (null for a phone contact), name and
 * mobile number.
 */
public class AddEmergencyBean implements IQueryBean {
    public String userId;
    public String name;
    public String mobile;

    public AddEmergencyBean(String userId, String name, String mobile) {
        this.userId = userId;
        this.name = name;
        this.mobile = mobile;
    }
}
