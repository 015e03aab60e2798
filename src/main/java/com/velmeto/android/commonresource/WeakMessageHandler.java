/*
 * A Handler that passes messages to a MessageListener held only by a weak reference, so pending
 * messages don't keep the listener alive. Once the listener is collected, messages are dropped.
 * The implicit no-argument Handler constructor binds it to the constructing thread's Looper.
 */
package com.velmeto.android.commonresource;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakMessageHandler extends Handler{

    WeakReference<MessageListener> listenerRef;
    public WeakMessageHandler(MessageListener listener){
        listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        // The reference is read once into a local, so the listener can't be cleared between the
        // check and the call.
        MessageListener listener = listenerRef.get();
        if(listener != null && msg != null){
            listener.onMessage(msg);
        }
    }
}
