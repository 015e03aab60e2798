package com.facebook.react;

/**
 * Stand-in for React Native's host lifecycle state given to ReactInstanceManager.Builder.
 */
public enum LifecycleState {
    /**
     * Only RESUMED exists here. React Native's enum also has BEFORE_CREATE and BEFORE_RESUME.
     */
    RESUMED
}
