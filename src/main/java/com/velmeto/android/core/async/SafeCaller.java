package com.velmeto.android.core.async;

import android.util.Log;

/**
 * Runs a Producer on the calling thread; an exception is logged and gives null.
 */
public class SafeCaller<T> {

    public T run(Producer<T> producer) {
        try {
            return producer.call();
        } catch (Exception e) {
            Log.e("SafeCaller", "producer failed", e);
            return null;
        }
    }
}
