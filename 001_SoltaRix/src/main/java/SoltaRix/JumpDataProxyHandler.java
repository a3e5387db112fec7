/*
 * Serves a proxy of the plugin's jump-ad data listener. It dispatches by method name, wraps the
 * plugin's request object in AdRequestNativeWrapper using the plugin's class loader, and then
 * calls the host listener. Other method names are ignored, and every call returns null.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.qihoo.plugin.advertising.host.AdRewardVideoNativeWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.listener.IJumpAdDataListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Forwards a plugin's jump-ad callbacks to the host listener, the ad wrapped in
 * AdRewardVideoNativeWrapper.
 */
public class JumpDataProxyHandler implements InvocationHandler {
    public final AdSdkImplementWrapper wrapper;
    public final IJumpAdDataListener listener;

    public JumpDataProxyHandler(AdSdkImplementWrapper wrapper, IJumpAdDataListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        ClassLoader classLoader = AdSdkImplementWrapper.getClassLoader(wrapper);
        if ("onAdLoadCached".equals(name)) {
            listener.onAdLoadCached(new AdRequestNativeWrapper(args[0], classLoader),
                    args[1] == null ? null : new AdRewardVideoNativeWrapper(args[1], classLoader));
        } else if ("onError".equals(name)) {
            // The arguments follow the listener's order of request, code and message.
            listener.onError(new AdRequestNativeWrapper(args[0], classLoader), (Integer) args[1], (String) args[2]);
        }
        return null;
    }
}
