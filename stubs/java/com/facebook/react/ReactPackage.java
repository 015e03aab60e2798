package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/**
 * Stand-in for React Native's package: the native modules it gives a starting instance (the stand-in engine
 * creates these).
 */
public interface ReactPackage {

    /**
     * Only the native-module half: React Native's package also declares createViewManagers, which
     * this interface lacks.
     */
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);
}
