/*
 * Names the three modes a LocationTracker is built with by the map views.
 */
package com.framework.map;

public enum WrapType {
    wrap_normal,
    wrap_search,
    wrap_track
}
