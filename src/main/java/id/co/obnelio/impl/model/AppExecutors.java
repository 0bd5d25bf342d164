/*
 * Wraps a single Executor for disk work; BasePrecious builds a new one around ExecutorCentre's
 * main executor each time it needs a disk repository.
 */
package id.co.obnelio.impl.model;

import java.util.concurrent.Executor;

/**
 * The executor the disk repositories run their database work on.
 */
public class AppExecutors {
    private final Executor diskIO;

    public AppExecutors(Executor diskIO) {
        this.diskIO = diskIO;
    }

    public Executor diskIO() {
        return diskIO;
    }
}
