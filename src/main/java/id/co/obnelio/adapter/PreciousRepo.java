/*
 * Stores two repositories of the same type R in protected fields that subclasses read directly;
 * the constructor assigns both without checks, so either may be null.
 */
package id.co.obnelio.adapter;

/**
 * Base of the repositories: a combining repository holds the server (api) and local (disk) ends;
 * the ends themselves pass null for both.
 */
public class PreciousRepo<E, R> {
    protected R apiRepo;
    protected R diskRepo;

    public PreciousRepo(R apiRepo, R diskRepo) {
        this.apiRepo = apiRepo;
        this.diskRepo = diskRepo;
    }
}
