package com.velmeto.android.publishfragment;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Native module that sends a "post" device event to JavaScript.
 */
class ReactPostModule extends ReactContextBaseJavaModule {
    final FillRepoFormFragment fragment;

    public ReactPostModule(FillRepoFormFragment fragment, ReactApplicationContext reactContext) {
        super(reactContext);
        this.fragment = fragment;
    }

    /**
     * Both parameters are unused. The event always carries a null payload.
     */
    @ReactMethod
    public void emitPostEvent(ReactContext reactContext, String data) {

        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("post", null);
    }

    /**
     * JavaScript looks the module up by this name, so changing it breaks the lookup there.
     */
    @Override
    public String getName() {
        return "ReactManager";
    }
}
