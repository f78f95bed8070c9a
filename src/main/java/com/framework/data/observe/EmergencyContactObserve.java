/*
 * Binds one emergency contact to a list row. The constructor pushes name, mobile, avatar, creation
 * time and user id into observable fields, and getItemType reports help_list so the adapter picks
 * that row layout.
 */
package com.framework.data.observe;

import androidx.databinding.ObservableField;

import com.framework.friend.ItemType;
import com.framework.mvvm.BaseComAdapter;

public class EmergencyContactObserve implements BaseComAdapter.BaseBean{

    /**
     * Field initialisers run before this body, so each observable already exists when set is
     * called on it.
     */
    public EmergencyContactObserve(String name, String mobile, String avatar, String createTime, String userId) {
        this.name.set(name);
        this.mobile.set(mobile);
        this.avatar.set(avatar);
        this.createTime.set(createTime);
        this.userId.set(userId);
    }

    /**
     * This is a plain String rather than an observable, and the constructor leaves it null.
     */
    public String id;
    public ObservableField<String> name = new ObservableField<String>();


    public ObservableField<String> avatar = new ObservableField<String>();
    public ObservableField<String> createTime = new ObservableField<String>();
    public ObservableField<String> userId = new ObservableField<String>();
    public ObservableField<String> mobile = new ObservableField<String>();

    @Override
    public int getItemType() {
        return ItemType.help_list.index;
    }
}
