package app.auth.api;

/**
 * 鉴权结果回调，结果为 JSON 字符串
 * */
public abstract interface ResultCallback {
    /**
     * Through sendResult or sendLoginFail this runs on the main thread. notifyFailure calls it on
     * the caller's thread.
     */
    public void onResult(String result);
}
