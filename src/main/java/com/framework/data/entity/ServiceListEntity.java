/*
 * Serializable wrapper that holds the list of ServiceEntity results.
 */
package com.framework.data.entity;

import java.io.Serializable;
import java.util.List;

public class ServiceListEntity implements Serializable {
    public List<ServiceEntity> results;

}
