/*
 * Serializable login result holding a user id, a session string and an integer expired value.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class LoginEntity implements Serializable{

    public String userId;
    public String session;
    public int expired;

}
