package com.facebook.react.bridge;

/**
 * Stand-in for React Native's base of native modules that keep their ReactApplicationContext.
 */
public abstract class ReactContextBaseJavaModule implements NativeModule {

    private final ReactApplicationContext reactContext;

    /**
     * React Native's class also offers getCurrentActivity, which is absent here.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    protected final ReactApplicationContext getReactApplicationContext() {
        return reactContext;
    }
}
