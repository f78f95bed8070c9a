/*
 * Serializable pair of lists that carries friends and emergency contacts together.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class FriendAndEmergencyEntity implements Serializable {

    public List<Friend> friends;
    public List<EmergencyContact> emergencyContacts;

    /**
     * This nested type shadows the top-level EmergencyContact in this file, so emergencyContacts
     * holds this variant, whose id is a String rather than an int.
     */
    public static class EmergencyContact {
        public String id;
        public int type;
        public String userId;
        public String mobile;
        public String name;
        public String avatar;
        public String createTime;
    }
}
