package com.velmeto.android.data.network;

import com.velmeto.android.core.async.BaseAsyncTask;

import java.lang.ref.WeakReference;

class RequestTask extends BaseAsyncTask {
    final ApiRequest request;
    final WeakReference reference;

    RequestTask(ApiRequest r, WeakReference rf) {
        super();

        request = r;
        reference = rf;
    }

    @Override
    protected Object runInBackground(Object... params) {
        return request.getResult();
    }

    @Override
    protected void onPostExecute(Object result, Exception ex) {
        ResponseCallback callback = (ResponseCallback) reference.get();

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
