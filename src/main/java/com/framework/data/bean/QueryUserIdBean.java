/*
 * Request body holding the mobile number used to look up a user id.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class QueryUserIdBean implements IQueryBean {
    public String mobile;

    public QueryUserIdBean(String mobile) {
        this.mobile = mobile;
    }
}
