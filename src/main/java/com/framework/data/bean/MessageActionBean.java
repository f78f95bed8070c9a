/*
 * Serializable event that carries a message action: the message id, an action string, a reminder
 * id, a state code with its text, and an optional location. With no constructor call setting them,
 * action defaults to "-1" and state to 2.
 */
package com.framework.data.bean;

import com.framework.router.interf.ILocal;

import java.io.Serializable;

/**
 * 通用的消息事件传递
 */
public class MessageActionBean implements Serializable {
    public  String action = "-1";

    public int state = 2;
    //            0-未处理
    //            1-已处理
    //            2-待处理
    public String messageId;

    public String stateText;

    public String remindId;

    //    若为提醒后传递事件，必须携带坐标
    public ILocal.Local location;

    /**
     * The constructor replaces both defaults and leaves location null, so it must be assigned
     * afterwards when the event follows a reminder.
     */
    public MessageActionBean(String messageId, String action, String remindId, int state, String stateText) {
        this.messageId = messageId;
        this.action = action;
        this.remindId = remindId;
        this.state = state;
        this.stateText = stateText;
    }
}
