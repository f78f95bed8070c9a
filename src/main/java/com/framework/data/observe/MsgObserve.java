/*
 * Observable view of one Message for a list row. convertMessage copies the entity's fields through
 * the setters, and views bound to the observables refresh as each set runs. getItemType reports
 * msg through the position field of com.framework.self.ItemType.
 */
package com.framework.data.observe;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.framework.constant.MsgStateType;
import com.framework.constant.MsgType;
import com.framework.data.entity.Message;
import com.framework.data.entity.MessageActionEntity;
import com.framework.mvvm.BaseComAdapter;
import com.framework.self.ItemType;

import java.util.List;

public class MsgObserve implements BaseComAdapter.BaseBean {


    public ObservableField<String> remindId = new ObservableField<String>();
    public void setRemindId(String remindId) {
        this.remindId.set(remindId);
    }

    public ObservableField<String> stateText = new ObservableField<String>();

    public void setStateText(String stateText) {
        this.stateText.set(stateText);
    }

    public ObservableField<String> fromUserAvatar = new ObservableField<String>();

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar.set(fromUserAvatar);
    }


    public void setState(@MsgStateType int state) {
        this.state.set(state);
    }

    @Override
    public int getItemType() {
        return ItemType.msg.position;
    }

    public void setType(@MsgType int type) {
        this.type.set(type);
    }

    public void setMessage(String message) {
        this.message.set(message);
    }



    public void setId(String id) {
        this.id.set(id);
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId.set(fromUserId);
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName.set(fromUserName);
    }


    /**
     * sentTime has no source of its own, because convertMessage fills both it and createTime from
     * msg.createTime.
     */
    public void setSentTime(long sentTime) {
        this.sentTime.set(sentTime);
    }

    /**
     * A null or empty list is ignored. Otherwise the items are appended, so a repeated
     * convertMessage on one instance lists each action twice.
     */
    public void setActions(List<MessageActionEntity> actions) {
        if (actions != null && actions.size() > 0) {
            this.actions.addAll(actions);
        }
    }

    public void setCreateTime(long createTime) {
        this.createTime.set(createTime);
    }

    /**
     * Follows the same append rule as setActions, so [a] followed by [a] gives [a, a].
     */
    public void setRemindModes(List<String> modes) {
        if (modes != null && modes.size() > 0) {
            this.remindModes.addAll(modes);
        }
    }

    /**
     * These fields are declared after the methods but are still initialised before any method can
     * run, so the setters never meet a null field.
     */
    public ObservableField<String> fromUserName = new ObservableField<String>();
    public ObservableInt type = new ObservableInt();
    public ObservableField<String> id = new ObservableField<String>();
    public ObservableInt state = new ObservableInt();
    public ObservableField<String> fromUserId = new ObservableField<String>();
    public ObservableField<String> message = new ObservableField<String>();

    public ObservableLong createTime = new ObservableLong();
    public ObservableLong sentTime = new ObservableLong();
    public ObservableList<MessageActionEntity> actions = new ObservableArrayList<>();
    public ObservableList<String> remindModes = new ObservableArrayList<>();


    /**
     * msg must be non-null. doneTime is not copied, and the order of the scalar sets only decides
     * the order of change notifications.
     */
    public void convertMessage(Message msg) {
        setFromUserName(msg.fromUserName);
        setFromUserAvatar(msg.fromUserAvatar);
        setActions(msg.actions);
        setSentTime(msg.createTime);
        setCreateTime(msg.createTime);
        setFromUserId(msg.fromUserId);
        setMessage(msg.message);
        setId(msg.id);
        setState(msg.state);
        setType(msg.type);
        setRemindId(msg.remindId);
        setRemindModes(msg.remindModes);
        setStateText(msg.stateText);
    }
}
