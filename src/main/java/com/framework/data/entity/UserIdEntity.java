/*
 * Serializable wrapper that carries a single user id, set at construction.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class UserIdEntity implements Serializable {
    public String userId;

    public UserIdEntity(String userId) {
        this.userId = userId;
    }
}
