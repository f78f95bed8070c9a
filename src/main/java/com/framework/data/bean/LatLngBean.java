/*
 * Serializable map point with an id, an icon resource id, coordinates, a title, content and a
 * mark.
 */
package com.framework.data.bean;

import java.io.Serializable;

public class LatLngBean implements Serializable {

    public int id;
    public int iconResId;
    public double longitude;
    public double latitude;
    public String content;
    public String title;
    public String mark;

    /**
     * Arguments come latitude before longitude, the reverse of the field order, so swapped
     * arguments at a call site move the point.
     */
    public LatLngBean(int id, int iconResId, double latitude, double longitude, String title, String content, String mark) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.content = content;
        this.title = title;
        this.id = id;
        this.iconResId = iconResId;
        this.mark = mark;
    }
}
