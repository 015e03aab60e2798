package com.velmeto.android.data.cache;

/**
 * Called from the tasks' onPostExecute. One load may call both methods, or neither if nothing came
 * back.
 */
public interface PageCallback<T> {
    void onSuccess(PageResult<T> result);
    void onError(Exception e);
}
