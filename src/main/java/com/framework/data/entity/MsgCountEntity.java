/*
 * Serializable wrapper that holds a single integer message count.
 */
package com.framework.data.entity;

import java.io.Serializable;

public class MsgCountEntity implements Serializable {

    public int count;
}
