/*
 * Runs a raw Task on the calling thread and casts its untyped result to the runner's type.
 */
package com.velmeto.android.data.task;

/**
 * Runs a Task on the calling thread and returns its result; its exceptions propagate.
 */
public class TaskRunner<T> {
    @SuppressWarnings("unchecked")
    public T run(Task task) {
        // The cast is unchecked, so a wrong result type fails only where the caller uses the
        // value.
        return (T) task.call();
    }
}
