/*
 * Request body naming, by friendUserId, the friend to delete; serializable through IQueryBean.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class DeleteFriendBean implements IQueryBean {
    public String friendUserId;


    public DeleteFriendBean(String friendUserId) {
        this.friendUserId = friendUserId;
    }
}
