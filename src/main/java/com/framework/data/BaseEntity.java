/*
 * Generic response wrapper holding a numeric code, a message and a Serializable result. Code 0
 * means success, and the negative constants name session, login, user and VIP errors.
 */
package com.framework.data;

import java.io.Serializable;

public class BaseEntity<T extends Serializable> implements Serializable {
    public int code;
    public String message;
    public T result;

    public final static int SUCCESS_CODE = 0;
    public final static int ERR_INVALID_SESSION = -8;
    public final static int ERR_LOGIN_EXPIRED = -9;
    public final static int ERR_USER_NOT_EXIST = -10;
    public final static int ERR_INVALID_USERID = -11;

    //用户没开通VIP
    public final static int NOT_VIP = -150;
}
