/*
 * Serializable service entry holding a numeric id, a name and description text.
 */
package com.framework.data.entity;

import java.io.Serializable;

/**
 * 服务配置参数
 *
 */

public class ServiceEntity implements Serializable {
    public long sid;
    public String name;
    public String desc;

}
