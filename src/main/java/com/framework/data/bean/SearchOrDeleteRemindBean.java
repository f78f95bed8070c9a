/*
 * Request body naming one reminder by remindId, for a search or a delete.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class SearchOrDeleteRemindBean implements IQueryBean {
    public String remindId;

    public SearchOrDeleteRemindBean(String remindId) {
        this.remindId = remindId;
    }
}
