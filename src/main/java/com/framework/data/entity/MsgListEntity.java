/*
 * Serializable wrapper that holds a list of Message records.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class MsgListEntity implements Serializable {
    public List<Message> messages;


}
