/*
 * Holds per-request state shared between the scheduling code and the running work: the owning
 * spec, its key, the listener, and handles to the pending Future and task so either can be
 * cancelled later.
 */
package net.rentarex.final_;

import net.core.spec.RequestSpec;

import net.melsatia.catch_.ResponseListener;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class RequestContext {
    public final RequestSpec owner;
    public ResponseListener listener;
    public final String key;
    // 句柄，用来做cancel使用
    public volatile Future future = null;
    public volatile CancelableTask task = null;
    public volatile AtomicBoolean flag = new AtomicBoolean();

    public RequestContext(RequestSpec owner, ResponseListener listener) {
        this.owner = owner;
        this.key = owner.key;
        this.listener = listener;
    }

    public void cancelTask() {
        if (this.task != null) {
            this.task.cancel();
            this.task = null;
        }
    }

    public void cancelFuture() {
        // The volatile field is read once into a local, so the null check and the cancel act on
        // the same Future even if another thread replaces it meanwhile.
        Future future = this.future;
        if (future != null) {
            future.cancel(true);
            this.future = null;
        }
    }
}
