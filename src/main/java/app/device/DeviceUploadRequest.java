/*
 * Describes one device upload for the BaseRequest machinery: a fixed endpoint, caller-supplied
 * parameters and a raw byte body, with no extra headers.
 */
package app.device;

import java.util.Map;

public class DeviceUploadRequest extends BaseRequest {
    public byte[] entityBytes;
    public Map<String,String> params;
    public DeviceUploadRequest(byte[] entityBytes,Map<String,String> params){
        this.entityBytes=entityBytes;
        this.params=params;
    }
    @Override
    public String getURL() {
        return "https://adiu.amap.com/ws/device/adius";
    }
    @Override
    public Map<String, String> getParams() {
        return params;
    }
    @Override
    public Map<String, String> getRequestHead() {
        // No custom headers are sent; null is returned rather than an empty map.
        return null;
    }
    @Override
    public byte[] getEntityBytes() {
        return entityBytes;
    }
}
