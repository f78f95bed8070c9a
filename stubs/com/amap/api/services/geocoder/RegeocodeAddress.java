// Stand-in for the AMap search SDK's RegeocodeAddress.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String formatAddress, city, district, adCode;

    public RegeocodeAddress(String formatAddress, String city, String district, String adCode) {
        this.formatAddress = formatAddress;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }
}
