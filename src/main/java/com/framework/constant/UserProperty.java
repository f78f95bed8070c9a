/*
 * Selectors that UserManger.updateUserInfo switches on to pick which user fields it copies.
 */
package com.framework.constant;

public enum UserProperty {
    NICKNAME(0, "昵称"),
    AVATAR(1, "头像"),
    NAME_AVATAR(2, "昵称+头像"),
    ALL(3, "全部"),
    PHONE(4, "手机号码");

    UserProperty(int code, String label) {
    }
}
