package com.facebook.react.bridge;

import android.content.Context;

/**
 * Stand-in for React Native's application-wide ReactContext (over the Application) that native modules get.
 */
public class ReactApplicationContext extends ReactContext {

    public ReactApplicationContext(Context base) {
        super(base);
    }
}
