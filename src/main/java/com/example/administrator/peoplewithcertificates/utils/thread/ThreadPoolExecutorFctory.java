/*
 * Lazily creates one shared thread pool on the first request and runs background tasks on it, so
 * `execute` and `getThreadPoolExecutor` both hand work to the same instance.
 */
package com.example.administrator.peoplewithcertificates.utils.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolExecutorFctory {
    private static ThreadPoolExecutor threadPoolExecutor;
    private static int corePoolSize = 5;
    private static int maximumPoolSize = 10;
    private static int keepAliveTime = 30;


    private ThreadPoolExecutorFctory() {

    }

    public static ThreadPoolExecutor getThreadPoolExecutor() {
        if (threadPoolExecutor == null) {
            // Because the queue is unbounded, tasks beyond the five core threads wait in the queue
            // instead of starting extra threads, and idle threads above the core count end after
            // 30 seconds.
            threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        }
        return threadPoolExecutor;
    }

    public static void execute(Runnable runnable) {
        getThreadPoolExecutor().execute(runnable);
    }
}
