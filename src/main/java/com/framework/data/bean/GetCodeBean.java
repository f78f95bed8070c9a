/*
 * Serializable request body holding only the mobile number that a code is requested for.
 */
package com.framework.data.bean;

import java.io.Serializable;

public class GetCodeBean implements Serializable {
    public String mobile;

    public GetCodeBean(String mobile) {
        this.mobile = mobile;
    }
}
