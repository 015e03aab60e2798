package com.facebook.react.bridge;

/**
 * Stand-in for React Native's native module type: a Java object that JavaScript reaches by getName().
 */
public interface NativeModule {

    /**
     * React Native's interface declares more methods, such as initialize; only getName exists
     * here.
     */
    String getName();
}
