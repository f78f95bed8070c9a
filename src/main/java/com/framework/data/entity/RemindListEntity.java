/*
 * Serializable wrapper that holds a list of Remind records.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class RemindListEntity implements Serializable{
    public List<Remind> reminds;

}
