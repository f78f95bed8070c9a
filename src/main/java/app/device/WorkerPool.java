/*
 * Lazily created shared thread pool that runs submitted tasks in the background. getInstance
 * builds the single instance with double-checked locking on the volatile field. shutdown stops its
 * threads and drops it, after which getInstance builds a fresh pool.
 */
package app.device;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WorkerPool {
    public ExecutorService executor = null;
    public BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public static volatile WorkerPool instance;

    public WorkerPool() {
        int processors = Runtime.getRuntime().availableProcessors();
        // Core size is the processor count and the upper bound is twice that, so 4 and 8 on a
        // four-core device. Idle threads above the core size end after 10 seconds, and a rejected
        // task throws, which execute catches.
        this.executor = new ThreadPoolExecutor(processors, processors * 2, 10L, TimeUnit.SECONDS, this.taskQueue, new NamedThreadFactory("AMapThreadUtil"), new ThreadPoolExecutor.AbortPolicy());
    }

    public static WorkerPool getInstance() {
        if (instance == null) {
            synchronized(WorkerPool.class) {
                if (instance == null) {
                    instance = new WorkerPool();
                }
            }
        }

        return instance;
    }

    public static void shutdown() {
        if (instance != null) {
            try {
                instance.executor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            instance.executor = null;
            instance = null;
        }

    }

    public void execute(Runnable task) {
        // Reading the field once into a local keeps a concurrent shutdown from nulling it
        // mid-call. Tasks sent to a pool that was shut down are either dropped or rejected, and
        // the caller never sees an exception.
        ExecutorService executor = this.executor;
        if (executor != null) {
            try {
                executor.execute(task);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

}
