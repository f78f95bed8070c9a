/*
 * Extends BaseEntity with an upgrade record that carries a download URL, mandatory and canary
 * flags, a description, a version number and a channel.
 */
package com.framework.data.entity;

import com.framework.data.BaseEntity;

public class UpdateEntity extends BaseEntity{

    public UpdateInfo upgrade;
    public static class UpdateInfo{
        public String url;
        public boolean must;
        public String description;
        public boolean canary;
        public int version;
        public String channel;
    }
}
