// Stand-in for the AMap track SDK's OnTrackLifecycleListener (the callbacks the code overrides).
package com.amap.api.track;

public interface OnTrackLifecycleListener {
    void onStartTrackCallback(int code, String message);

    void onStartGatherCallback(int code, String message);

    void onStopGatherCallback(int code, String message);

    void onStopTrackCallback(int code, String message);
}
