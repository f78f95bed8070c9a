// Stand-in for the AMap track SDK's TrackParam (service id and terminal id).
package com.amap.api.track;

public class TrackParam {
    private final long sid, tid;

    public TrackParam(long sid, long tid) {
        this.sid = sid;
        this.tid = tid;
    }

    public long getSid() {
        return sid;
    }

    public long getTid() {
        return tid;
    }
}
