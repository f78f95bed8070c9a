/*
 * Serializable wrapper that holds the list of protectors as Friend records.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class ProtectorEntity implements Serializable{
    public List<Friend> protectors;
}
