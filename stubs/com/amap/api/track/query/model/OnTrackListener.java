// Stand-in for the AMap track SDK's OnTrackListener (the history-query callback the code uses). The
// response is the SDK's own result class, which this project carries as app.auth.result.ExtendedResult.
package com.amap.api.track.query.model;

import app.auth.result.ExtendedResult;

public interface OnTrackListener {
    void onHistoryTrackCallback(ExtendedResult response);
}
