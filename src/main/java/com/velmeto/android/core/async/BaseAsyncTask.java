/*
 * Subclasses implement runInBackground and the two-argument onPostExecute; the final overrides
 * catch the error and pass it on.
 */
package com.velmeto.android.core.async;

import android.os.AsyncTask;

/**
 * An AsyncTask whose background step may throw: the exception is kept and handed, with the
 * result, to onPostExecute(result, error) on the main thread.
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private Exception error;

    @Override
    protected final Result doInBackground(Params... params) {
        try {
            return runInBackground(params);
        } catch (Exception e) {
            error = e;
            // A failure gives a null result, so callers should test error, because null may also
            // be a normal result.
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Result result) {
        // The error set on the worker thread is read here after AsyncTask hands the result to the
        // main thread.
        onPostExecute(result, error);
    }

    protected abstract Result runInBackground(Params... params) throws Exception;

    protected abstract void onPostExecute(Result result, Exception error);
}
