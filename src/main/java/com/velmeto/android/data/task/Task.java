/*
 * Declares a one-method contract whose call produces a value of type T.
 */
package com.velmeto.android.data.task;

/**
 * One blocking fetch, run in place by TaskRunner.
 */
public interface Task<T> {
    T call();
}
