/*
 * Runs work either on a shared cached thread pool or on the main thread. submit hands a Runnable
 * to the pool and returns its Future; post wraps a Callback in a message with what 1 sent to a
 * main-looper handler, which runs it there and prints any Exception it throws, so one failing
 * callback does not crash the main thread.
 */
package app.core.runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 线程池以及Android自带线程的调用类
 * 对Android的各种线程的使用做了一个分类
 */
public class TaskExecutor {

    public static MainHandler mainHandler;

    public ExecutorService executor;

    public TaskExecutor() {
        // Cached pool: threads are created on demand and reused when idle.
        executor = Executors.newCachedThreadPool();
    }

    /**
     * 延迟初始化
     */
    public static class TaskExecutorHolder {
        public static TaskExecutor instance = new TaskExecutor();

        public static TaskExecutor getInstance() {
            return instance;
        }
    }

    public static TaskExecutor getInstance() {
        return TaskExecutorHolder.getInstance();
    }

    public interface Callback {
        void run();
    }

    public Future submit(Runnable runnable) {
        return executor.submit(runnable);
    }

    public void post(Callback runable) {
        Message msg = getMainHandler().obtainMessage(1, runable);
        msg.sendToTarget();
    }

    public static class MainHandler extends Handler {
        public MainHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                // Messages with any other what value are ignored.
                if (msg.what == 1) {
                    TaskExecutor.Callback runable = (TaskExecutor.Callback) msg.obj;
                    if (runable != null) {
                        runable.run();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 获取主线程的Handler
     */
    public static Handler getMainHandler() {
        // The handler is created lazily under the class lock, so concurrent first calls share one
        // instance.
        synchronized (TaskExecutor.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler();
            }
            return mainHandler;
        }
    }
}
