package com.velmeto.android.publishfragment;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.google.gson.Gson;
import com.velmeto.android.models.RNFillRepoFormModel;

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
     * Called from Java (the next-step button), so it is no @ReactMethod: a ReactContext parameter
     * cannot come from JS. Both parameters are unused. The event always carries a null payload.
     */
    public void emitPostEvent(ReactContext reactContext, String data) {

        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("post", null);
    }

    /**
     * JS answers the "post" event with the filled form as JSON; the fragment moves on to the photos.
     */
    @ReactMethod
    public void postForm(String json) {
        fragment.onFormPosted(new Gson().fromJson(json, RNFillRepoFormModel.class));
    }

    /**
     * JavaScript looks the module up by this name, so changing it breaks the lookup there.
     */
    @Override
    public String getName() {
        return "ReactManager";
    }
}
