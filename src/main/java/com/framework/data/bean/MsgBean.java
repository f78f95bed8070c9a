/*
 * Request body carrying a single long time value for message queries.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class MsgBean implements IQueryBean {
    public long time;

    public MsgBean(long time) {
        this.time = time;
    }
}
