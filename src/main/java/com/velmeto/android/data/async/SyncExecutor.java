/*
 * The cast to T is unchecked, so a wrong T fails only where the result is used.
 */
package com.velmeto.android.data.async;

/**
 * Runs a SyncTask on the calling thread and returns its result; its exceptions propagate.
 */
public class SyncExecutor<T> {
    @SuppressWarnings("unchecked")
    public T execute(SyncTask task) {
        return (T) task.run();
    }
}
