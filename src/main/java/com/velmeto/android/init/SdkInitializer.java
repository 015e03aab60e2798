package com.velmeto.android.init;

/**
 * Two entry points: one without arguments and one taking two keys.
 */
public interface SdkInitializer {
    void init();
    void initWithKeys(String key1, String key2);
}
