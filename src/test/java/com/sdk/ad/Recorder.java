package com.sdk.ad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.elvotro.crazyidiom.application.Device;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.config.AdSourceConfigBase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helper: listeners of the plugin's listener interfaces that record each call in order ("onError" with its
 * code), with its arguments; and the plugin started the way the host loads it.
 */
public final class Recorder implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();

    public static Context startPlugin() throws Exception {
        Device.startApp();
        return RePlugin.fetchContext("com.qihoo.plugin.advertising");
    }

    /** A source config of three ads of the type, made as MainSplashProxyActivity makes its local config. */
    public static AdSourceConfigBase config(String provider, String scene, String codeId, int posType) {
        Bundle data = new Bundle();
        data.putInt("ad_pos_type", posType);
        data.putInt("ad_count", 3);
        return AdConfigManager.getInstance().createAdConfig(provider, scene, codeId, data);
    }

    /** Adds the config of one source to a new scene, as MainSplashProxyActivity does. */
    public static String localScene(String provider, String scene, String codeId, int posType) {
        AdConfigManager.getInstance().addLocalAdSourceConfig(Collections.singletonList(config(provider, scene, codeId, posType)));
        return scene;
    }

    /** A new scene of one source whose config gives the card type (view template), the ad position type and the ad count */
    public static String cardScene(String scene, String provider, String codeId, int cardType, int posType, int count) {
        Bundle data = new Bundle();
        data.putInt("card_type", cardType);
        data.putInt("ad_pos_type", posType);
        data.putInt("ad_count", count);
        AdConfigManager.getInstance().addLocalAdSourceConfig(Collections.singletonList(
                AdConfigManager.getInstance().createAdConfig(provider, scene, codeId, data)));
        return scene;
    }

    /** A new scene of one source whose two ads are drawn in the apps grid (card_type 4). */
    public static String gridScene(String provider, String scene, String codeId, int posType) {
        return cardScene(scene, provider, codeId, 4, posType, 2);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network answers and pictures come on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("not in time", condition.getAsBoolean());
    }

    public <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
    }

    /** Argument i of the last call of the method. */
    public Object arg(String method, int i) {
        return args.get(calls.lastIndexOf(method))[i];
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) {
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == a[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Recorder";
        }
        calls.add(method.getName().equals("onError") ? "onError " + a[1] : method.getName());
        args.add(a);
        return null;
    }
}
