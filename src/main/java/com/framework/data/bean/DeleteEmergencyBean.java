/*
 * Request body naming, by contactId, the emergency contact to delete; serializable through
 * IQueryBean.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class DeleteEmergencyBean implements IQueryBean {
    public String contactId;

    public DeleteEmergencyBean(String contactId) {
        this.contactId = contactId;
    }
}
