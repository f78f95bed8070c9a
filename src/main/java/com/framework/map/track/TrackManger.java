package com.framework.map.track;

import android.content.Context;

import app.core.log.AppLog;
import app.map.tracking.report.LocationReporter;
import app.map.tracking.report.NoOpReportListener;
import app.map.tracking.report.ReportListenerAdapter;
import case_.do_.try__2;
import io.reactivex.subjects.PublishSubject;

import com.amap.api.track.TrackParam;
import com.framework.router.interf.ITracker;

import track.query.do_;
import track.query.model.for__2;
import app.auth.result.if__2;

/**
 * Singleton around the track client. The LocationReporter is started and stopped together with
 * collection.
 */
public class TrackManger implements ITracker {

    public static final String TAG = "Track—TrackManger";

    public Context mContext;
    public app.map.tracking.report.LocationReporter report;
    public do_ aMapTrackClient;

    /**
     * The reporter exists from construction, but the client only after init. Call init before any
     * other method.
     */
    public TrackManger() {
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
        aMapTrackClient = new do_(mContext);
        aMapTrackClient.do__5(10, 60);
        aMapTrackClient.do__4(50);
    }


    /**
     * 3. Start Track Report
     */
    @Override
    public void startTrackReport(long serviceId, long terminalId) {
        try {
            // The service start arrives in int__4. On codes 2005, 2006 or 2007 the same listener
            // is handed to do__6. The reporter starts only on codes 2010 or 2009 in for__4.
            aMapTrackClient.do__7(new TrackParam(serviceId, terminalId), new NoOpReportListener() {

                @Override
                public void for__4(int errorCode, String message) {
                    if ((errorCode == 2010) || (errorCode == 2009)) {
                        AppLog.info(TAG, "定位采集开启成功！" + message);
                        report.startReporting();
                    } else {
                        AppLog.info(TAG, "定位采集启动异常！" + message);
                    }
                }

                @Override
                public void int__4(int errorCode, String message) {
                    if ((errorCode == 2005) || (errorCode == 2006) || (errorCode == 2007)) {
                        aMapTrackClient.do__6(this);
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
    public try__2<for__2> queryTrackRecord(long serviceId, long terminalId, long startTiem, long endView) {
        // A PublishSubject keeps no value. Subscribe before the callback fires or the result is
        // missed. It emits one result and completes, or fails with an error.
        case_.do_.short_.do_<for__2> subject = PublishSubject.create();
        if__2 params = new if__2(serviceId, terminalId, startTiem, endView, 0, 0, 1000, 0, 1, 2000, "");
        aMapTrackClient.do__8(params, new ReportListenerAdapter() {
            @Override
            public void do__5(try_.for_.do_.int_.try_.if_.for__2 extendedResult) {
                if (extendedResult.int__4()) {
                    for__2 result = extendedResult.new__4();
                    subject.do__8(result);
                    subject.do__6();
                } else {
                    AppLog.info(TAG, "--------->错误码(" + extendedResult.if__4() + ")：" + extendedResult.for__4());
                    subject.onError(new RuntimeException("请求失败"));
                    subject.do__6();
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
        // Zero ids mean nothing was started, so the client is not called.
        if (serviceId == 0 || terminalId == 0) return;
        try {
            aMapTrackClient.if__5(new TrackParam(serviceId, terminalId), new NoOpReportListener() {
                @Override
                public void do__4(int code, String message) {
                    // On this callback the listener is passed to if__4 and the reporter is
                    // stopped.
                    super.do__4(code, message);
                    aMapTrackClient.if__4(this);
                    report.stopReporting();
                    AppLog.info(TAG, "定位采集停止！" + message);
                }

                @Override
                public void new__4(int errorCode, String message) {
                    super.new__4(errorCode, message);
                    AppLog.info(TAG, "轨迹上报服务服务停止！" + message);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
