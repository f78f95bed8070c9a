/*
 * Supplies the query parameters and headers added to outgoing requests through the RequestRewriter
 * hooks. resolveUrl appends fixed client parameters plus the push result code, an optional user id
 * and a millisecond timestamp to the given url, and resolveHeaders returns fixed User-Agent and
 * Content-Type headers plus a session header when a session is set. Both read the current user
 * from UserManger on every call.
 */
package app.net.request;

import android.text.TextUtils;

import app.network.RequestRewriter;
import app.network.endpoint.Endpoint;
import app.support.PushManager;

import com.framework.UserManger;
import com.framework.router.interf.IUserPanel;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestConfig implements RequestRewriter {
    @Override
    public String resolveUrl(Endpoint dms, String url) {
        StringBuilder stringBuilder = new StringBuilder();
        // An empty or null url yields an empty string, not a url holding only parameters.
        if (!TextUtils.isEmpty(url)) {
            // For "a" with no user id the result is
            // "a?v=301&c=cn&l=zh&gmt=1&d=CODE&ch=yyb&os=0&vn=3.1&stamp=MILLIS&sign=xxx"; a user id
            // adds "&u=ID" right after d.
            stringBuilder.append(url);
            // A url that already carries a query gets "&": "a?x=1" becomes "a?x=1&v=301&...".
            stringBuilder.append(url.contains("?") ? "&" : "?");
            //版本
            stringBuilder.append("v");
            stringBuilder.append("=");
            stringBuilder.append(301);
            stringBuilder.append("&");
            stringBuilder.append("c");
            stringBuilder.append("=");
            stringBuilder.append("cn");
            stringBuilder.append("&");
            stringBuilder.append("l");
            stringBuilder.append("=");
            stringBuilder.append("zh");
            stringBuilder.append("&");
            stringBuilder.append("gmt");
            stringBuilder.append("=");
            stringBuilder.append(1);
            stringBuilder.append("&");
            stringBuilder.append("d");
            stringBuilder.append("=");
            // d carries whatever PushManager currently reports as its result code, read afresh on
            // every call.
            stringBuilder.append(PushManager.getInstance().getResultCode());
            IUserPanel.UserInfoFields userInfo = UserManger.getInstance().getUserInfo();
            // The "u" parameter is sent only when the userId value is non-empty. getUserInfo() and
            // getUserId() must not return null here.
            if (!TextUtils.isEmpty(userInfo.getUserId().getValue())) {
                stringBuilder.append("&");
                stringBuilder.append("u");
                stringBuilder.append("=");
                stringBuilder.append(userInfo.getUserId().getValue());
            }
            //渠道
            stringBuilder.append("&");
            stringBuilder.append("ch");
            stringBuilder.append("=");
            stringBuilder.append("yyb");
            //操作系统
            stringBuilder.append("&");
            stringBuilder.append("os");
            stringBuilder.append("=");
            stringBuilder.append("0");
            stringBuilder.append("&");
            stringBuilder.append("vn");
            stringBuilder.append("=");
            stringBuilder.append("3.1");
            //请求时间
            stringBuilder.append("&");
            stringBuilder.append("stamp");
            stringBuilder.append("=");
            // stamp is the current epoch time in milliseconds, so two calls on the same url give
            // different strings.
            stringBuilder.append(System.currentTimeMillis());
            //签名
            stringBuilder.append("&");
            stringBuilder.append("sign");
            stringBuilder.append("=");
            stringBuilder.append("xxx");
        }
        return stringBuilder.toString();
    }

    @Override
    public Map<String, String> resolveHeaders(Endpoint dms, String url) {
        Map<String, String> headersMap = new HashMap<>(2);
        // These two headers are always present, in a new map built on each call.
        headersMap.put("User-Agent", "android");
        headersMap.put("Content-Type", "application/json");
        // The session header is sent only when the session value is non-empty. Otherwise only the
        // two fixed headers go out.
        String sessionId = UserManger.getInstance().getUserInfo().getSession().getValue();
        if (!TextUtils.isEmpty(sessionId)) {
            headersMap.put("xxx-session", sessionId);
        }
        return headersMap;
    }
}
