/*
 * Request body holding the new nickname; serializable through IQueryBean.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class ModifyNickNameBean implements IQueryBean {
    public String name;

    public ModifyNickNameBean(String name) {
        this.name = name;
    }
}
