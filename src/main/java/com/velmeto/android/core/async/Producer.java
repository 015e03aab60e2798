package com.velmeto.android.core.async;

/**
 * A piece of work that produces one value; run through SafeCaller.
 */
public interface Producer<T> {

    T call() throws Exception;
}
