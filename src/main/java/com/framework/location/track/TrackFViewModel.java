/*
 * Holds the state of the track screen: the routed identity, two editable time windows, and three
 * LiveData streams the fragment reacts to. requestQuery and refresh only post events, and the
 * fragment answers with a time picker whose choice goes to setCurrentWindow or setPreviousWindow.
 * publishResult parses both windows into epoch times and posts them with sid and terminalId on
 * trackQuery. initData must run before any window setter or publishResult, since it creates both
 * windows.
 */
package com.framework.location.track;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.framework.mvvm.BaseViewModel;
import com.framework.proguard.KeepClassName;
import com.framework.router.interf.IUserPanel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ui.widget.TextFields;
import app.util.DateUtil;

@KeepClassName
public class TrackFViewModel extends BaseViewModel {
    @Autowired
    public IUserPanel userPanel;

    /**
     * These are not known to the constructor; Factory.create copies them in right after
     * construction.
     */
    public String userId;
    public String userName;
    public long sid;
    public long terminalId;

    /**
     * For queryRequest and refreshRequest only the event matters; the fragment ignores the posted
     * value.
     */
    public MutableLiveData<Boolean> queryRequest = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshRequest = new MutableLiveData<>();
    public MutableLiveData<TrackSummary> trackQuery = new MutableLiveData<>();
    /**
     * Both windows are null until initData runs.
     */
    public TextFields currentWindow;
    public TextFields previousWindow;

    public TrackFViewModel(@NonNull Application application) {
        super(application);

        ARouter.getInstance().inject(this);
    }

    public void requestQuery() {
        queryRequest.setValue(true);
    }

    /**
     * Writes into the existing window object instead of replacing it, so anything holding that
     * object sees the new values.
     */
    public void setPreviousWindow(String year, String month, String day, String hour, String minute) {
        previousWindow.year.set(year);
        previousWindow.month.set(month);
        previousWindow.day.set(day);
        previousWindow.hour.set(hour);
        previousWindow.minute.set(minute);
    }

    public void setCurrentWindow(String year, String month, String day, String hour, String minute) {
        currentWindow.year.set(year);
        currentWindow.month.set(month);
        currentWindow.day.set(day);
        currentWindow.hour.set(hour);
        currentWindow.minute.set(minute);
    }

    @Override
    public void initData() {
        // Both time windows start at the current time
        long millis = System.currentTimeMillis();
        // The two windows are separate objects with equal starting values, so editing one leaves
        // the other unchanged.
        currentWindow = new TextFields(
                DateUtil.getYear(millis),
                DateUtil.getMonth(millis),
                DateUtil.getDay(millis),
                DateUtil.getHour(millis),
                DateUtil.getMinute(millis));
        previousWindow = new TextFields(
                DateUtil.getYear(millis),
                DateUtil.getMonth(millis),
                DateUtil.getDay(millis),
                DateUtil.getHour(millis),
                DateUtil.getMinute(millis));
    }

    public void refresh() {
        refreshRequest.setValue(true);
    }

    public void publishResult() {
        // Each window's five text parts are formatted into one date-time string and parsed back to
        // a long. The current window gives start and the previous window gives end.
        long start = DateUtil.parseDateTime(DateUtil.formatDateTime(currentWindow.year.get(), currentWindow.month.get(), currentWindow.day.get(), currentWindow.hour.get(), currentWindow.minute.get()));
        long end = DateUtil.parseDateTime(DateUtil.formatDateTime(previousWindow.year.get(), previousWindow.month.get(), previousWindow.day.get(), previousWindow.hour.get(), previousWindow.minute.get()));
        trackQuery.setValue(new TrackSummary(start, end, sid, terminalId));
    }

    /**
     * Four long values that the fragment passes to the map view's queryTrack.
     */
    public static class TrackSummary {
        public long distance;
        public long maxSpeed;
        public long avgSpeed;
        public long duration;

        public TrackSummary(long distance, long maxSpeed, long avgSpeed, long duration) {
            this.distance = distance;
            this.maxSpeed = maxSpeed;
            this.avgSpeed = avgSpeed;
            this.duration = duration;
        }
    }

    /**
     * Builds TrackFViewModel with the IDs the activity was routed with. The base factory creates
     * the instance, then create copies the four values onto it before returning it.
     */
    public static class Factory extends ViewModelFactory {

        public String userId;
        public String userName;
        public long sid;
        public long terminalId;

        public Factory(@NonNull Application application, String userId, String userName, long sid, long terminalId) {
            super(application);
            this.userId = userId;
            this.userName = userName;
            this.sid = sid;
            this.terminalId = terminalId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The cast assumes the requested class is TrackFViewModel; for any other class it
            // throws ClassCastException.
            TrackFViewModel fViewModel = (TrackFViewModel) super.create(modelClass);
            fViewModel.userId = userId;
            fViewModel.userName = userName;
            fViewModel.sid = sid;
            fViewModel.terminalId = terminalId;
            return (T) fViewModel;
        }
    }

}
