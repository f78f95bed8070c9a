/*
 * Wraps a RequestExecutor so that running the wrapper hands the executor to the shared thread pool
 * at high priority instead of running it inline.
 */
package net.rentarex.final_;

import anet.channel.thread.ThreadPoolExecutorFactory;

public class PriorityRunnable implements Runnable {
    public final RequestExecutor task;

    public PriorityRunnable(RequestExecutor task) {
        this.task = task;
    }

    @Override
    public void run() {
        ThreadPoolExecutorFactory.submitPriorityTask(this.task, ThreadPoolExecutorFactory.Priority.HIGH);
    }
}
