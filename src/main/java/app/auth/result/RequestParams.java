/*
 * Query parameters for a track request. toMap turns the stored fields into string pairs through
 * ParamsBuilder, always sending the ids and the time range. Optional values are sent only when
 * they fall in range.
 */
package app.auth.result;

import java.util.Map;

import app.cache.core.BaseParams;
import app.cache.core.ParamsBuilder;
import track.query.model.BoolConverter;
import track.query.model.SignConverter;
import track.query.model.StringUtil;
import track.query.model.TravelModeUtil;

public final class RequestParams extends BaseParams {
    public long sid;
    public long tid;
    public long startTime;
    public long endTime;
    public int correction;
    public int recoup;
    public int gap = 5000;
    public int order;
    public int page;
    public int pageSize;
    public String accuracy = "";

    public RequestParams(long sid, long tid, long startTime, long endTime,
                         int correction, int recoup, int gap, int order,
                         int page, int pageSize, String accuracy) {
        this.sid = sid;
        this.tid = tid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.correction = correction;
        this.recoup = recoup;
        this.gap = gap;
        this.order = order;
        this.page = page;
        this.pageSize = pageSize;
        this.accuracy = accuracy;
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final int getBizType() {
        return 203;
    }

    @Override
    public final Map<String, String> toMap() {
        final ParamsBuilder builder = new ParamsBuilder();
        builder.addLong("sid", sid);
        builder.addLong("tid", tid);
        builder.addLong("starttime", startTime);
        builder.addLong("endtime", endTime);
        // correction, recoup and order go through converters rather than being sent as raw ints.
        builder.addString("correction", TravelModeUtil.toModeName(correction));
        builder.addInt("recoup", SignConverter.toSign(recoup));
        // Example: a gap of 5000 is sent, while 20 or 20000 is left out.
        builder.addIntIf("gap", gap, gap >= 50 && gap <= 10000);
        builder.addInt("order", BoolConverter.toBit(order));
        // page is sent only when it is positive.
        builder.addIntIf("page", page, page > 0);
        // Sent only for 1 to 999; 0 or 1000 is left out.
        builder.addIntIf("pagesize", pageSize, pageSize > 0 && pageSize < 1000);
        // An empty accuracy is left out.
        builder.addIf("accuracy", accuracy, StringUtil.isNotEmpty(accuracy));
        return builder.getParams();
    }
}
