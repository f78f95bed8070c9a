/*
 * Generic response wrapper holding an error code, two error message strings and a typed data
 * payload.
 */
package com.framework.data.entity;

public class BaseMapEntity<T> {
    public static final int SUCCESS_CODE = 10000;
    public int errcode;
    public String errdetail;
    public String errmsg;

    public T data;
}
