package com.velmeto.android.commonresource.listener;

/**
 * Told by UserSession when the user logs out and when a login's push subscription answers.
 */
public interface LoginStateListener {

    /** Called with true on logout, before the user is cleared. */
    void onStateChanged(boolean logout);

    /** The login outcome: success, a code and the server's message. */
    void onResult(boolean success, int code, String msg);
}
