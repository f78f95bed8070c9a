/*
 * Request body that wraps a single Device object under the field device.
 */
package com.framework.data.bean;

public class InitBean {
    public Device device;

    public InitBean(Device device) {
        this.device = device;
    }

}
