/*
 * Marker for Serializable request bodies; it declares no methods of its own.
 */
package com.framework.data;

import java.io.Serializable;

public interface IQueryBean extends Serializable {

}
