/*
 * Serializable action entry of a message: a name, an action string and a params string.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class MessageActionEntity implements Serializable {
    public String name;
    public String action;
    public String params;

}
