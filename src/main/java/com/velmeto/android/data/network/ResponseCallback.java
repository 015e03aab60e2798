/*
 * Receives the outcome of ApiRequest.execute: a result or an exception.
 */
package com.velmeto.android.data.network;

public interface ResponseCallback<T> {
    void onSuccess(T result);
    void onError(Exception ex);
}
