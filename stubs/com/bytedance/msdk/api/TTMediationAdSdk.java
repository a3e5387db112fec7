// Stand-in for the GroMore mediation SDK's entry point (com.bytedance.msdk.api.TTMediationAdSdk): an ad service is not
// rebuilt here. initialize() "loads" the mediation config on the main thread; until then configLoadSuccess() is false,
// and the callbacks registered meanwhile are called once it has loaded. Ad objects given no Activity build their views
// on the context it was initialized with.
package com.bytedance.msdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class TTMediationAdSdk {
    private static boolean configLoaded;
    private static Context context;
    private static final List<TTSettingConfigCallback> waiting = new ArrayList<>();

    public static void initialize(Context context, TTAdConfig config) {
        TTMediationAdSdk.context = context;
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            List<TTSettingConfigCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (TTSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static Context getContext() {
        return context;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        waiting.add(callback);
    }
}
