/*
 * Holds the data of one request in mutable fields and returns them through the getters BaseRequest
 * requires. Only name, value and message have setters. url, headers, params, body, payload, secure
 * and enabled are set by writing the public fields directly.
 */
package app.cache.core;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class RequestData extends BaseRequest {
    /**
     * Strings default to "", except url, which defaults to null. The maps and byte arrays default
     * to null and the flags to false, so callers of the getters must handle null.
     */
    public String message = "";
    public byte[] payload = null;
    public String name = "";
    public byte[] body = null;
    public String value = "";
    public boolean secure = false;
    public boolean enabled = false;
    public String url = null;
    public Map<String, String> headers = null;
    public Map<String, String> params = null;

    public RequestData(Context ctx, AppConfig2 config) {
        super(ctx, config);
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final String getUrl() {
        return url;
    }

    @Override
    public final boolean isSecure() {
        return secure;
    }

    /**
     * Unlike setName, this stores null as given.
     */
    public final void setValue(String value) {
        this.value = value;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Map<String, String> getParams() {
        return params;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public final Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public final byte[] getBody() {
        return body;
    }

    @Override
    public final String getValue() {
        return value;
    }

    @Override
    public final byte[] getPayload() {
        return payload;
    }

    /**
     * Null or empty input becomes "", so getName does not return null after this setter is called.
     */
    public final void setName(String next) {
        if (!TextUtils.isEmpty(next)) this.name = next;
        else this.name = "";
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
