package com.framework.router.interf;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.Serializable;

public interface ILocal extends IProvider {
    Local getLocal();

    void startLocation();

    void stopLocation();

    /**
     * One location fix; also sent with message actions.
     */
    class Local implements Serializable {
        public double lat;
        public double lng;
        public String address;
        public long time;
        public String city;

        public Local(double lat, double lng, String address, long time, String city) {
            this.lat = lat;
            this.lng = lng;
            this.address = address;
            this.time = time;
            this.city = city;
        }
    }
}
