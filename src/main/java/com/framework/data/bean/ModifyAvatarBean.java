/*
 * Request body holding the new avatar value; serializable through IQueryBean.
 */
package com.framework.data.bean;

import com.framework.data.IQueryBean;

public class ModifyAvatarBean implements IQueryBean {
    public String avatar;

    public ModifyAvatarBean(String avatar) {

        this.avatar = avatar;
    }
}
