/*
 * Request body wrapping a single Remind, serializable through IQueryBean, under the field name
 * remind.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;
import com.framework.data.entity.Remind;

public class AddRemindBean implements IQueryBean {
    public Remind remind;

    public AddRemindBean(Remind remind) {
        this.remind = remind;
    }
}
