/*
 * Request body naming, by protectorUserId, the protector to delete; serializable through
 * IQueryBean.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class DeleteProtectorBean implements IQueryBean {
    public String protectorUserId;

    public DeleteProtectorBean(String protectorUserId) {
        this.protectorUserId = protectorUserId;
    }
}
