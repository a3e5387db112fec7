package com.sdk.ad;

import android.os.Bundle;

import com.qihoo.plugin.advertising.listener.AdAllStatListener;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test harness for the ad networks beside Recorder (which starts the plugin): scenes added the way the code adds
 * local ones, and listeners of the plugin's API that write down each call with its network: "method provider args"
 * (a list as its size, an object as its class), or for a stat listener "event provider [error code | verified]".
 */
public class AdRecorder {
    public final List<String> events = new ArrayList<>();
    /** The arguments of the last call of each method, or the ad (adNative) of the last stat event of each name */
    public final Map<String, Object> last = new HashMap<>();

    /** One source of a new scene, of the given ad type; flags are boolean config keys set true. */
    public static AdSourceConfigBase scene(String provider, String scene, String codeId, int posType, String... flags) {
        Bundle data = new Bundle();
        data.putInt("ad_pos_type", posType);
        for (String flag : flags) {
            data.putBoolean(flag, true);
        }
        AdSourceConfigBase config = AdConfigManager.getInstance().createAdConfig(provider, scene, codeId, data);
        AdConfigManager.getInstance().addLocalAdSourceConfig(Collections.singletonList(config));
        return config;
    }

    @SuppressWarnings("unchecked")
    public <T> T listener(Class<?>... types) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            StringBuilder call = new StringBuilder(method.getName());
            for (Object arg : args) {
                call.append(' ').append(arg instanceof IAdRequestNative ? ((IAdRequestNative) arg).getAdProvider()
                        : arg instanceof List ? String.valueOf(((List<?>) arg).size())
                        : arg == null || arg instanceof Number || arg instanceof Boolean || arg instanceof String ? String.valueOf(arg)
                        : arg.getClass().getSimpleName());
            }
            events.add(call.toString());
            last.put(method.getName(), args);
            return null;
        });
    }

    public AdAllStatListener stat() {
        return (event, params) -> {
            Object detail = params.containsKey("error_code") ? params.get("error_code") : params.get("rewardVerify");
            events.add(event + " " + params.get("adProveder") + (detail != null ? " " + detail : ""));
            last.put(event, params.get("adNative"));
        };
    }
}
