/*
 * Serializable wrapper that holds a list of VelneZo records.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class VelneZoListEntity implements Serializable {
    public List<VelneZo> records;
}
