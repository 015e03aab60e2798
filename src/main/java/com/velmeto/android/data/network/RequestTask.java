/*
 * Background task that runs an ApiRequest's blocking getResult and reports the outcome to the
 * request's callback.
 */
package com.velmeto.android.data.network;

import com.velmeto.android.core.async.BaseAsyncTask;

class RequestTask extends BaseAsyncTask {
    final ApiRequest request;
    final ResponseCallback callback;

    RequestTask(ApiRequest request, ResponseCallback callback) {
        super();

        this.request = request;
        this.callback = callback;
    }

    @Override
    protected Object runInBackground(Object... params) {
        return request.getResult();
    }

    @Override
    protected void onPostExecute(Object result, Exception ex) {
        // A non-null result goes to onSuccess and a non-null exception to onError. If both are
        // null, neither callback is called, and a null callback skips both.
        if (callback != null) {
            if (result != null) {
                callback.onSuccess(result);
            }

            if (ex != null) {
                callback.onError(ex);
            }
        }
    }
}
