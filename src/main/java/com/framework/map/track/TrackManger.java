/*
 * Drives the AMap track service through one process-wide instance. init builds the
 * AMapTrackClient, and every other call uses that client, so init must run first. startTrackReport
 * and stopTrackReport start and stop the track service and location gathering for a service and
 * terminal pair. The LocationReporter is started or stopped from the gather callbacks.
 * queryTrackRecord turns the client's history-track callback into an Observable that emits one
 * RouteResult or an error.
 */
package com.framework.map.track;

import android.content.Context;

import app.core.log.AppLog;
import app.map.tracking.report.LocationReporter;
import app.map.tracking.report.NoOpReportListener;
import app.map.tracking.report.ReportListenerAdapter;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.TrackParam;
import com.framework.router.interf.ITracker;

import track.query.model.RouteResult;
import app.auth.result.ExtendedResult;
import app.auth.result.RequestParams;

public class TrackManger implements ITracker {

    public static final String TAG = "Track—TrackManger";

    public Context mContext;
    public app.map.tracking.report.LocationReporter report;
    public AMapTrackClient aMapTrackClient;

    public TrackManger() {
        // The reporter exists from construction, so it is ready before init; for the singleton
        // that is when TrackSingleton is loaded.
        report = new app.map.tracking.report.LocationReporter();
    }

    /**
     * 1. SingleTon
     */
    public static TrackManger self() {
        return TrackSingleton.getInstance();
    }

    public static class TrackSingleton {

        public static TrackManger instance = new TrackManger();

        public static TrackManger getInstance() {
            return instance;
        }
    }


    @Override
    public void init(Context context) {
        mContext = context.getApplicationContext();
        initTrack();
    }

    /**
     * 2. Init Track
     */
    private void initTrack() {
        aMapTrackClient = new AMapTrackClient(mContext);
        // Gathers a point every 10 seconds and packs points for upload every 60 seconds.
        aMapTrackClient.setInterval(10, 60);
        aMapTrackClient.setCacheSize(50);
    }


    /**
     * 3. Start Track Report
     */
    @Override
    public void startTrackReport(long serviceId, long terminalId) {
        // Any exception from starting is only printed; the caller gets no signal that the start
        // failed.
        try {
            // The service start arrives in onStartTrackCallback. On codes 2005, 2006 or 2007 the
            // same listener is handed to startGather. The reporter starts only on codes 2010 or
            // 2009 in onStartGatherCallback.
            aMapTrackClient.startTrack(new TrackParam(serviceId, terminalId), new NoOpReportListener() {

                @Override
                public void onStartGatherCallback(int errorCode, String message) {
                    if ((errorCode == 2010) || (errorCode == 2009)) {
                        AppLog.info(TAG, "定位采集开启成功！" + message);
                        // The reporter starts only after gathering is confirmed, never on the
                        // service start alone.
                        report.startReporting();
                    } else {
                        AppLog.info(TAG, "定位采集启动异常！" + message);
                    }
                }

                @Override
                public void onStartTrackCallback(int errorCode, String message) {
                    if ((errorCode == 2005) || (errorCode == 2006) || (errorCode == 2007)) {
                        // Passing this makes the same anonymous listener receive
                        // onStartGatherCallback.
                        aMapTrackClient.startGather(this);
                        AppLog.info(TAG, "轨迹上报服务服务启动成功！");
                    } else {
                        AppLog.info(TAG, "轨迹上报服务服务启动异常！");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 4. Query Track Record
     */
    public Observable<RouteResult> queryTrackRecord(long serviceId, long terminalId, long startTime, long endTime) {
        // A PublishSubject emits only to observers subscribed at that moment, so a result
        // delivered before the returned Observable is subscribed is lost.
        Subject<RouteResult> subject = PublishSubject.create();
        // Only the service, terminal and time range come from the caller; the other arguments are
        // fixed for every query.
        RequestParams params = new RequestParams(serviceId, terminalId, startTime, endTime, 0, 0, 1000, 0, 1, 2000, "");
        aMapTrackClient.queryHistoryTrack(params, new ReportListenerAdapter() {
            @Override
            public void onHistoryTrackCallback(ExtendedResult extendedResult) {
                if (extendedResult.isSuccess()) {
                    RouteResult result = extendedResult.getExtra();
                    subject.onNext(result);
                    // A success emits exactly one RouteResult and then completes.
                    subject.onComplete();
                } else {
                    AppLog.info(TAG, "--------->错误码(" + extendedResult.getCode() + ")：" + extendedResult.getMessage());
                    // The error code and message are only logged; subscribers receive a generic
                    // RuntimeException.
                    subject.onError(new RuntimeException("请求失败"));
                    subject.onComplete();
                }
            }
        });
        return subject;
    }

    /**
     * 5. Stop Track Report
     */
    @Override
    public void stopTrackReport(long serviceId, long terminalId) {
        // A zero id is treated as nothing started, and the client is not called.
        if (serviceId == 0 || terminalId == 0) return;
        try {
            aMapTrackClient.stopTrack(new TrackParam(serviceId, terminalId), new NoOpReportListener() {
                @Override
                public void onStopGatherCallback(int code, String message) {
                    // Gathering has stopped (with the service, or through the stopGather call in
                    // onStopTrackCallback), so the reporter is stopped.
                    super.onStopGatherCallback(code, message);
                    aMapTrackClient.stopGather(this);
                    report.stopReporting();
                    AppLog.info(TAG, "定位采集停止！" + message);
                }

                @Override
                public void onStopTrackCallback(int errorCode, String message) {
                    super.onStopTrackCallback(errorCode, message);
                    aMapTrackClient.stopGather(this);
                    AppLog.info(TAG, "轨迹上报服务服务停止！" + message);
                }

            });
        } catch (Exception e) {
            // As with starting, a failure to stop is only printed.
            e.printStackTrace();
        }
    }
}
