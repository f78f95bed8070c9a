package app.cache.core;

import com.amap.api.col.tl.by;
import com.amap.api.col.tl.bz;
import com.amap.api.location.AMapLocation;

@by(a = "c")
public class LocationRecord {
    /**
     * location is the only field here without a bz annotation.
     */
    public AMapLocation location;

    @bz(a = "a2", b = 6)
    public String provider;

    @bz(a = "a4", b = 6)
    public String address;

    /**
     * time is a long, and the b value on its annotation differs from the one on the two String
     * fields.
     */
    @bz(a = "a3", b = 5)
    public long time;

    public final AMapLocation getLocation() {
        return this.location;
    }

    public final String getProvider() {
        return this.provider;
    }

    public final String getAddress() {
        return this.address;
    }

    public final long getTime() {
        return this.time;
    }

    public final void setLocation(AMapLocation location) {
        this.location = location;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setTime(long time) {
        this.time = time;
    }
}
