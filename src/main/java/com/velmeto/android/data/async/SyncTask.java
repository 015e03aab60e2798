/*
 * run returns Object, so T is never checked; SyncExecutor casts the result.
 */
package com.velmeto.android.data.async;

/**
 * One blocking step (a request, an upload) run in place by SyncExecutor; T is what run returns.
 */
public interface SyncTask<T> {
    Object run();
}
