/*
 * Gets AsyncFetchTask's outcome; one load may call both methods or neither.
 */
package com.velmeto.android.data.cache.loader;

public interface LoadCallback<DATA> {
    public void onSuccess(DATA data);
    public void onError(Exception e);
}
