/*
 * Serves a proxy of the plugin's interstitial listener. It dispatches by method name and converts
 * arguments built in the plugin's class loader into host types before calling the host listener.
 * In each handled call the request object becomes an AdRequestNativeWrapper. A loaded ad becomes
 * an anonymous IInterstitialAdNative whose show and destroy look up the public method of the same
 * name on the plugin object. Other method names are ignored, and every call returns null.
 */
package SoltaRix;

import android.app.Activity;
import android.os.Bundle;

import com.qihoo.plugin.advertising.host.AdDataBinderWrapper;
import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a plugin's interstitial callbacks to the host listener; the plugin's ad is shown and
 * destroyed through reflection.
 */
public class InterstitialProxyHandler implements InvocationHandler {
    public final AdSdkImplementWrapper wrapper;
    public final IInterstitialAdDataInnerListener listener;

    public InterstitialProxyHandler(AdSdkImplementWrapper wrapper, IInterstitialAdDataInnerListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        // The plugin's class loader is handed to every wrapper built below.
        ClassLoader classLoader = AdSdkImplementWrapper.getClassLoader(wrapper);
        if ("onAdLoaded".equals(name)) {
            final Object ad = args[1];
            listener.onAdLoaded(new AdRequestNativeWrapper(args[0], classLoader), ad == null ? null : new IInterstitialAdNative() {
                @Override
                public void show(Activity activity, Bundle extras) {
                    call("show", new Class[]{Activity.class, Bundle.class}, activity, extras);
                }

                @Override
                public void destroy() {
                    call("destroy", new Class[0]);
                }

                // Reflection failures, including a missing method or an exception thrown inside
                // it, are logged and swallowed, so show or destroy then simply does nothing.
                private void call(String methodName, Class[] types, Object... values) {
                    try {
                        ad.getClass().getMethod(methodName, types).invoke(ad, values);
                    } catch (Exception e) {
                        AdLogger.error("InterstitialProxyHandler", String.valueOf(e));
                    }
                }
            });
        } else if ("onNativeRenderDataLoaded".equals(name)) {
            List<IAdDataBinder> binders = new ArrayList<>();
            // A null binder list becomes an empty list, so the host listener never receives null
            // here.
            if (args[1] != null) {
                for (Object binder : (List) args[1]) {
                    binders.add(new AdDataBinderWrapper(binder, classLoader));
                }
            }
            listener.onNativeRenderDataLoaded(new AdRequestNativeWrapper(args[0], classLoader), binders);
        } else if ("onError".equals(name)) {
            listener.onError(new AdRequestNativeWrapper(args[0], classLoader), (Integer) args[1], (String) args[2]);
        }
        return null;
    }
}
