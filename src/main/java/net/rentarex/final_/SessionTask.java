/*
 * Obtains a session for a URL on a worker thread and then sends the owner spec's request through
 * RequestExecutor. It asks the session center for a session for the URL, records on the statistic
 * how long that call took and whether a session came back, then lets RequestExecutor.getSession
 * choose the session to use from that result, the alternate URL and the forceNew flag before
 * sending.
 */
package net.rentarex.final_;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.entity.c;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

public class SessionTask implements Runnable {
    public final HttpUrl altUrl;
    public final boolean forceNew;
    public final RequestExecutor outer;
    public final SessionCenter sessionCenter;
    public final HttpUrl url;
    public final RequestStatistic statistic;

    public SessionTask(RequestExecutor outer, SessionCenter sessionCenter, HttpUrl url, RequestStatistic statistic, HttpUrl altUrl, boolean forceNew) {
        this.outer = outer;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.statistic = statistic;
        this.altUrl = altUrl;
        this.forceNew = forceNew;
    }

    @Override
    public void run() {
        long connStart = System.currentTimeMillis();
        Session session = this.sessionCenter.get(this.url, c.a, 3000L);
        this.statistic.connWaitTime = System.currentTimeMillis() - connStart;
        // True only when the session center returned a non-null session.
        this.statistic.spdyRequestSend = session != null;
        RequestExecutor requestExecutor = this.outer;
        RequestExecutor.sendRequest(requestExecutor, RequestExecutor.getSession(requestExecutor, session, this.sessionCenter, this.altUrl, this.forceNew), this.outer.context.owner.getRequest());
    }
}
