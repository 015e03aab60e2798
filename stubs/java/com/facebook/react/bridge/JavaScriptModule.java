package com.facebook.react.bridge;

/**
 * Stand-in for React Native's mark on the interfaces of JavaScript modules that Java calls through
 * ReactContext.getJSModule (such as DeviceEventManagerModule.RCTDeviceEventEmitter).
 */
public interface JavaScriptModule {
}
