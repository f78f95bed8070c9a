/*
 * Request body pairing a mobile number with the verification code sent to it.
 */
package com.framework.data.bean;

public class CodeLoginBean {
    public String mobile;
    public String verifyCode;

    public CodeLoginBean(String mobile, String verifyCode) {
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }
}
