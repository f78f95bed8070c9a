/*
 * Serializable record of one message: sender details, type and state codes, text, timestamps, its
 * action list and remind mode strings.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class Message implements Serializable {

    public String id;
    public String remindId;
    /**
     * 消息类型
     */
    public int type;
    /**
     * 消息当前处理状态
     */
    public int state;
    /**
     * 发消息者id
     *
     */
    public String fromUserId;
    /**
     * 发消息者名字
     */
    public String fromUserName;
    public String fromUserAvatar;
    /**
     * 消息已确认或取消，消息完成时间戳
     */
    public long doneTime;

    public String message;
    public String stateText;
    public long createTime;
    /**
     * MsgObserve appends these entries to an observable list, and it skips a null or empty list.
     */
    public List<MessageActionEntity> actions;

    public List<String> remindModes;
}
