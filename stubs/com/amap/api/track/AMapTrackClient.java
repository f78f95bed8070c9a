// Stand-in for the AMap track SDK's AMapTrackClient. No upload: one track service per process. It
// starts (2005, or 2007 when already started for these ids), gathers (2010, 2009 when already
// gathering, 2008 without a started service) this machine's fixes through the location stand-in,
// one per gather interval, and stops (gathering 2013, service 2014). History queries answer
// (code 10000, on the main thread) with the points gathered in this run for the ids and time span
// of the request, as the SDK's own result class (app.auth.result.ExtendedResult).
package com.amap.api.track;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.track.query.model.OnTrackListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.auth.result.ApiResult;
import app.auth.result.ExtendedResult;
import app.auth.result.RequestParams;

public class AMapTrackClient {
    private static final List<double[]> gathered = new ArrayList<>(); // sid, tid, time, lat, lng
    private static TrackParam service;
    private static AMapLocationClient gatherer;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private int gatherInterval = 5, packInterval = 30, cacheSize = 50;

    public AMapTrackClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setInterval(int gatherSeconds, int packSeconds) {
        gatherInterval = gatherSeconds;
        packInterval = packSeconds;
    }

    public void setCacheSize(int megabytes) {
        cacheSize = megabytes;
    }

    public void startTrack(TrackParam param, final OnTrackLifecycleListener l) {
        final int code = service != null && service.getSid() == param.getSid() && service.getTid() == param.getTid() ? 2007 : 2005;
        service = param;
        main.post(() -> l.onStartTrackCallback(code, code == 2005 ? "track service started" : "track service already started"));
    }

    public void startGather(final OnTrackLifecycleListener l) {
        final int code = service == null ? 2008 : gatherer != null ? 2009 : 2010;
        if (code == 2010) {
            final TrackParam param = service;
            gatherer = new AMapLocationClient(context);
            gatherer.setLocationOption(new AMapLocationClientOption().setInterval(gatherInterval * 1000L).setNeedAddress(false));
            gatherer.setLocationListener(location -> {
                if (location.getErrorCode() == 0) gathered.add(new double[]{param.getSid(), param.getTid(),
                        System.currentTimeMillis(), location.getLatitude(), location.getLongitude()});
            });
            gatherer.startLocation();
        }
        main.post(() -> l.onStartGatherCallback(code, code == 2010 ? "gathering started"
                : code == 2009 ? "already gathering" : "track service not started"));
    }

    public void stopGather(final OnTrackLifecycleListener l) {
        if (gatherer == null) return;
        gatherer.stopLocation();
        gatherer = null;
        main.post(() -> l.onStopGatherCallback(2013, "gathering stopped"));
    }

    public void stopTrack(TrackParam param, final OnTrackLifecycleListener l) {
        stopGather(l);
        service = null;
        main.post(() -> l.onStopTrackCallback(2014, "track service stopped"));
    }

    public void queryHistoryTrack(RequestParams request, final OnTrackListener l) {
        List<double[]> points = new ArrayList<>();
        for (double[] p : gathered) {
            if ((long) p[0] == request.sid && (long) p[1] == request.tid && p[2] >= request.startTime && p[2] <= request.endTime) points.add(p);
        }
        if (request.order != 0) Collections.reverse(points);
        final ExtendedResult result;
        try {
            JSONArray array = new JSONArray();
            float distance = 0;
            float[] d = new float[1];
            for (int i = 0; i < points.size(); i++) {
                array.put(point(points.get(i)));
                if (i > 0) {
                    Location.distanceBetween(points.get(i - 1)[3], points.get(i - 1)[4], points.get(i)[3], points.get(i)[4], d);
                    distance += d[0];
                }
            }
            JSONObject data = new JSONObject().put("count", points.size()).put("distance", distance).put("points", array);
            if (!points.isEmpty()) data.put("startPoint", point(points.get(0))).put("endPoint", point(points.get(points.size() - 1)));
            result = new ExtendedResult(new ApiResult(10000, "OK", "", data.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> l.onHistoryTrackCallback(result));
    }

    private static JSONObject point(double[] p) throws JSONException {
        return new JSONObject().put("location", p[4] + "," + p[3]).put("locatetime", (long) p[2]);
    }
}
