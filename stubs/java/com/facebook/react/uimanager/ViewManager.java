package com.facebook.react.uimanager;

/**
 * Stand-in for React Native's native view manager type, which a ReactPackage lists in createViewManagers: the
 * native view JavaScript names by getName(). The app's packages list none, and nothing is rendered here.
 */
public abstract class ViewManager {

    public abstract String getName();
}
