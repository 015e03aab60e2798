/*
 * Unlike React Native's, this class is no native module and has no members besides the emitter
 * interface.
 */
package com.facebook.react.modules.core;

import com.facebook.react.bridge.JavaScriptModule;

/**
 * Stand-in for React Native's device event module; only its JavaScript-side emitter is used: events emitted
 * through ReactContext.getJSModule(RCTDeviceEventEmitter.class) are recorded in that context's jsCalls.
 */
public class DeviceEventManagerModule {

    public interface RCTDeviceEventEmitter extends JavaScriptModule {

        void emit(String eventName, Object data);
    }
}
