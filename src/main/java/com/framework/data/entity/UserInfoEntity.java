/*
 * Serializable wrapper that holds one UserInfo in the user field.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class UserInfoEntity implements Serializable{
    public UserInfo user;

}
