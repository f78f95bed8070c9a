/*
 * Runs network queries on a small background pool and hands each result to a ResultVisitor on the
 * main thread. queryTrackAsync queues a task that first checks connectivity. With no network it
 * reports an ExtendedResult built from ResultCodes.getDefaultCode(); otherwise it calls
 * NetworkFetcher.fetch and wraps the ApiResult. A null visitor is swapped for a NoOpListener, so
 * results are dropped rather than dereferencing null. SingletonHolder keeps one shared instance.
 */
package track.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.auth.result.ApiResult;
import app.auth.result.ErrorResult;
import app.auth.result.ExtendedResult;
import app.auth.result.RequestParams;
import app.auth.result.ResultVisitor;
import app.cache.core.NetworkFetcher;
import app.cache.core.ResultCodes;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class TrackQueryExecutor {
    public ExecutorService executor = null;
    /**
     * Bound to the main looper, so every visitExtended callback runs on the UI thread, never on a
     * pool thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public NoOpListener defaultListener = new NoOpListener();

    public TrackQueryExecutor() {
        // At most three queries run at once; further tasks wait in the pool's queue.
        executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable);
                thread.setName("AMapTrackQueryDelegateThread");
                return thread;
            }
        });
    }

    public static final class NoOpListener implements ResultVisitor {
        @Override
        public final void visitExtended(ExtendedResult op) {
        }

        @Override
        public final void visitError(ErrorResult op) {
        }
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first accessed; the JVM's class initialization makes
         * this lazy and done exactly once.
         */
        public static TrackQueryExecutor instance = new TrackQueryExecutor();
    }

    public final void queryTrackAsync(final Context context, final RequestParams requestParams, final int requestType, final ResultVisitor resultVisitor) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final ResultVisitor listener = (resultVisitor != null) ? resultVisitor : defaultListener;
                if (!NetworkFetcher.isNetworkAvailable(context)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.visitExtended(new ExtendedResult(ResultCodes.getDefaultCode()));
                        }
                    });
                    return;
                }
                // Blocks this pool thread until the fetch returns.
                ApiResult result = NetworkFetcher.fetch(context, requestParams, requestType);
                final ExtendedResult extendedResult = new ExtendedResult(result);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.visitExtended(extendedResult);
                    }
                });
            }
        });
    }
}
