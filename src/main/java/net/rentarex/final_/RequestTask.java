/*
 * Runs one request on a worker thread. Unless cancelled first, it merges stored cookies into the
 * request's Cookie header, stamps timing fields on the request, and passes it with a
 * RequestCallback wrapping this task to b.a. The attempt and degrade counters are exposed through
 * static accessors that take the task. cancel sets a flag checked at the start of run and forwards
 * to any stored Cancelable.
 */
package net.rentarex.final_;

import android.text.TextUtils;

import anet.channel.request.Cancelable;
import anet.channel.request.Request;
import anet.channel.session.b;
import anet.channel.util.StringUtils;

import net.core.cookie.CookieStore;

public class RequestTask implements CancelableTask {
    public volatile Cancelable cancelable = null;
    public int attempts = 0;
    public RequestContext context;
    public volatile boolean cancelled = false;
    public int degradeCount = 0;
    public Request request;

    public RequestTask(RequestContext context2) {
        this.context = context2;
        this.request = context2.owner.getRequest();
    }

    public static int setAttempts(RequestTask task, int attempts) {
        task.attempts = attempts;
        return attempts;
    }

    public static int getDegradeCount(RequestTask task) {
        return task.degradeCount;
    }

    // Returns the value before incrementing
    public static int incrementDegradeCount(RequestTask task) {
        return task.degradeCount++;
    }

    public static int getAttempts(RequestTask task) {
        return task.attempts;
    }

    public static RequestContext getContext(RequestTask task) {
        return task.context;
    }

    @Override
    public void cancel() {
        // The flag is set first, so a run that has not yet passed its check returns without
        // sending; a run already past it is stopped only through cancelable, if one has been
        // stored.
        this.cancelled = true;
        if (this.cancelable != null) {
            this.cancelable.cancel();
        }
    }

    @Override
    public void run() {
        if (!this.cancelled) {
            if (this.context.owner.isCookieEnabled()) {
                String cookie = CookieStore.getCookie(this.context.owner.getCookieUrl());
                if (!TextUtils.isEmpty(cookie)) {
                    Request.Builder builder = this.request.newBuilder();
                    String cookieFromReq = this.request.getHeaders().get("Cookie");
                    if (!TextUtils.isEmpty(cookieFromReq)) {
                        // The header already on the request comes first, e.g. "a=1" plus stored
                        // "b=2" gives "a=1; b=2".
                        cookie = StringUtils.concatString(cookieFromReq, "; ", cookie);
                    }
                    builder.addHeader("Cookie", cookie);
                    // The rebuilt request replaces the field, so the steps below and the callback
                    // see the copy carrying the cookie.
                    this.request = builder.build();
                }
            }
            this.request.a.degraded = 2;
            // Milliseconds elapsed from the request's recorded start to this send point.
            this.request.a.sendBeforeTime = System.currentTimeMillis() - this.request.a.reqStart;
            b.a(this.request, new RequestCallback(this));
        }
    }
}
