/*
 * Holds process-wide push state in a single instance reached through getInstance. That state is
 * the app context, an event handler, the alias, an enabled flag, a result code, the token and a
 * login-state LiveData. init must run before getPushToken can read the cache, because that lookup
 * uses appContext. setLoginState and init call setValue, so they belong on the main thread.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import app.util.SerializeCache;

import com.framework.data.bean.PushData;

import androidx.lifecycle.MutableLiveData;

public class PushManager {

    public Context appContext;
    public EventHandler listener;
    /**
     * Stays -1 until setResultCode stores a value.
     */
    public int resultCode = -1;
    public String alias;
    public boolean enabled;
    /**
     * This is volatile so that a token set on one thread is seen by readers on another.
     */
    public volatile String pushToken;

    public MutableLiveData<Boolean> loginState = new MutableLiveData<>();

    public void setListener(EventHandler eventHandler) {
        this.listener = eventHandler;
    }

    public MutableLiveData<Boolean> getLoginState() {
        return loginState;
    }

    public void setLoginState(boolean state) {
        loginState.setValue(state);
    }

    public EventHandler getListener() {
        return listener;
    }

    // Falls back to the cached push data when no token has been set yet.
    public String getPushToken() {
        if (TextUtils.isEmpty(pushToken)){
            PushData pushData= (PushData) SerializeCache.load(appContext, "PUSH_TOKEN");
            // A missing cache entry leaves an empty string, so every later call made while no
            // token is set loads the cache again.
            pushToken= pushData!=null?pushData.getDeviceToken():"";
        }
        return pushToken;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getAlias() {
        return alias;
    }

    public int getResultCode() {
        return resultCode;
    }

    public PushManager setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static PushManager getInstance() {
        return Holder.getInstance();
    }

    public PushManager init(Context context) {
        // Keeping the application context means the singleton never holds an Activity.
        this.appContext = context.getApplicationContext();
        this.loginState.setValue(false);
        return this;
    }

    public static class Holder {
        public static PushManager instance = new PushManager();

        public static PushManager getInstance() {
            return instance;
        }
    }
}
