/*
 * extras is varargs, so a push with no action parts passes an empty array, not null.
 */
package com.velmeto.android.commonresource.push.callback;

/**
 * A handler PushDispatcher hands a push to: its title, its text and the parts of its action after
 * the prefix.
 */
public interface PushSender {

    void send(String title, String content, String... extras);
}
