/*
 * Observable view of a friend for list rows. Data arrives either through the seven-argument
 * constructor or through convertFriend, which copies a Friend via the setters. The selected flag
 * starts false and changes only through setSelected. getItemType reports friend, and subclasses
 * override it to reuse the same fields under other row types.
 */
package com.framework.data.observe;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import com.framework.data.entity.Friend;
import com.framework.data.entity.Local;
import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

public class FriendObserve implements BaseComAdapter.BaseBean {
    public ObservableField<String> userId = new ObservableField<String>();
    public ObservableLong gdServiceId = new ObservableLong();
    public ObservableLong gdTerminalId = new ObservableLong();
    public ObservableField<String> name = new ObservableField<String>();
    public ObservableField<String> avatar = new ObservableField<String>();
    public ObservableField<String> mobile = new ObservableField<String>();
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableBoolean online = new ObservableBoolean();
    /**
     * Filled from the last position's timestamp, not from the time the friend was added.
     */
    public ObservableLong createTime = new ObservableLong();
    public ObservableField<String> address = new ObservableField<String>();

    /**
     * The friend must be non-null. When lastPosition is null, address and createTime keep their
     * previous values instead of being cleared, so a reused instance can still show an old
     * location.
     */
    public void convertFriend(Friend friend) {
        setUserId(friend.userId);
        setName(friend.name);
        setMobile(friend.mobile);
        setAvatar(friend.avatar);
        setOnline(friend.online);
        // Friend holds these ids as int, and they widen to long here without loss.
        setGdServiceId(friend.gdServiceId);
        setGdTerminalId(friend.gdTerminalId);
        Local local = friend.lastPosition;
        if (local != null) {
            setAddress(local.address);
            setCreateTime(local.createTime);
        }
    }

    /**
     * Leaves gdServiceId, gdTerminalId and selected at their defaults of 0, 0 and false.
     */
    public FriendObserve(String userId, String name, String mobile, String avatar, String address, long createTime, boolean online) {
        this.userId.set(userId);
        this.name.set(name);
        this.avatar.set(avatar);
        this.mobile.set(mobile);
        this.online.set(online);
        this.createTime.set(createTime);
        this.address.set(address);

    }

    /**
     * Empty instance for convertFriend to fill, with every observable starting empty, 0 or false.
     */
    public FriendObserve() {

    }

    @Override
    public int getItemType() {
        return ItemType.friend.index;
    }

    public void setUserId(String userId) {
        this.userId.set(userId);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setAvatar(String avatar) {
        this.avatar.set(avatar);
    }

    public void setMobile(String mobile) {
        this.mobile.set(mobile);
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }

    public void setOnline(boolean online) {
        this.online.set(online);
    }

    public void setCreateTime(long createTime) {
        this.createTime.set(createTime);
    }

    public void setAddress(String address) {
        this.address.set(address);
    }

    public void setGdServiceId(long gdServiceId) {
        this.gdServiceId.set(gdServiceId);
    }

    public void setGdTerminalId(long gdTerminalId) {
        this.gdTerminalId.set(gdTerminalId);
    }
}
