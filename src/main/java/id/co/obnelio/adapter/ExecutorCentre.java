/*
 * Holds one lazily created instance, made under a class lock, whose single-thread executor runs
 * submitted tasks in the order they arrive. A long task delays all later ones.
 */
package id.co.obnelio.adapter;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One background thread shared by the writers and the disk repositories, so queued writes and
 * their local saves run one after another, off the caller's thread.
 */
public class ExecutorCentre {
    private static ExecutorCentre INSTANCE;
    private final Executor mainExecutor = Executors.newSingleThreadExecutor();

    public static synchronized ExecutorCentre getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ExecutorCentre();
        }
        return INSTANCE;
    }

    public Executor getMainExecutor() {
        return mainExecutor;
    }
}
