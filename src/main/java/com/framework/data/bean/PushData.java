/*
 * Push device token holder that is both Parcelable and Serializable. writeToParcel writes only the
 * token, and the Parcel constructor reads it back, so any added field must be written and read in
 * the same order.
 */
package com.framework.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PushData implements Parcelable, Serializable {
    public String deviceToken;

    public PushData(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceToken);
    }

    public PushData(Parcel in) {
        this.deviceToken = in.readString();
    }

    /**
     * Android looks up CREATOR to unparcel this type; it delegates to the Parcel constructor and
     * builds plain arrays.
     */
    public static final Creator<PushData> CREATOR = new Creator<PushData>() {
        @Override
        public PushData createFromParcel(Parcel source) {
            return new PushData(source);
        }

        @Override
        public PushData[] newArray(int size) {
            return new PushData[size];
        }
    };
}
