/*
 * Offers two executors: one shared worker thread for slow work and one that posts to the main
 * looper, so a component builds off the main thread and then touches its views on it.
 */
package com.obnelio.component.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The two executors components use to build views off the main thread and hand them back to it.
 */
public class AsyncTask {

    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "component-background");
        // A daemon thread does not keep the JVM alive on its own.
        thread.setDaemon(true);
        return thread;
    });

    private AsyncTask() {
    }

    /** One shared worker thread; tasks run one after another in the order given. */
    public static Executor getBackgroundThread() {
        return BACKGROUND;
    }

    /** Posts each task to the main looper. */
    public static Executor getMainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
