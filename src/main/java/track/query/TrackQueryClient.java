/*
 * Gives callers one entry point by forwarding every call, with its arguments unchanged, to the
 * delegate built from the Context in the constructor. It holds no state besides that delegate and
 * adds no checks. Any ordering rules, such as setting a listener before querying, are whatever the
 * delegate requires.
 */
package track.query;

import android.content.Context;

import app.auth.result.RequestParams;
import app.auth.result.ResultVisitor;

import com.amap.api.track.TrackParam;
import com.amap.api.track.a;

public final class TrackQueryClient {

    public a delegate;

    public TrackQueryClient(Context context) {
        delegate = new a(context);
    }

    public final void setRequestMode(int mode) {
        delegate.do__6(mode);
    }

    public final void setListener(TrackResultListener trackResultListener) {
        delegate.if__4(trackResultListener);
    }

    public final void setTimeRange(int from, int to) {
        delegate.do__7(from, to);
    }

    public final void queryTrack(TrackParam trackParam, TrackResultListener trackResultListener) {
        delegate.if__5(trackParam, trackResultListener);
    }

    public final void setErrorListener(TrackResultListener trackResultListener) {
        delegate.do__9(trackResultListener);
    }

    public final void queryHistory(TrackParam trackParam, TrackResultListener trackResultListener) {
        delegate.do__8(trackParam, trackResultListener);
    }

    /**
     * Unlike the other calls, this one takes RequestParams and a ResultVisitor instead of
     * TrackParam and a listener.
     */
    public final void queryRoute(RequestParams requestParams, ResultVisitor resultVisitor) {
        delegate.do__11(requestParams, resultVisitor);
    }


}
