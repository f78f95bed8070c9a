package com.framework.data.bean;

import java.io.Serializable;

/**
 * The device description sent with init.
 */
public class Device implements Serializable {
    public String imei;
    public String mac;
    public String manufacturer;
    public String model;
    public int osVersionCode;
    public String osVersionName;
    public String product;
    public String packageName;
    public String uuid;
    public String pushToken;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsVersionCode(int osVersionCode) {
        this.osVersionCode = osVersionCode;
    }

    public void setOsVersionName(String osVersionName) {
        this.osVersionName = osVersionName;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }
}
