/*
 * Callback that receives each Message a WeakMessageHandler delivers while the listener is still
 * reachable.
 */
package com.velmeto.android.commonresource;

import android.os.Message;

public interface MessageListener {
    public void onMessage(Message msg);
}
