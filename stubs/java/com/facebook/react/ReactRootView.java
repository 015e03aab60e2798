package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for React Native's root view: a plain FrameLayout (nothing is rendered without a JavaScript engine).
 * startReactApplication starts the instance manager's context and keeps the manager, which a test reads back
 * (getReactInstanceManager).
 */
public class ReactRootView extends FrameLayout {

    private ReactInstanceManager reactInstanceManager;

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * moduleName and initialProperties are ignored, whereas React Native runs that JavaScript app
     * with those properties.
     */
    public void startReactApplication(ReactInstanceManager manager, String moduleName, Bundle initialProperties) {
        this.reactInstanceManager = manager;
        manager.attach(this);
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }
}
