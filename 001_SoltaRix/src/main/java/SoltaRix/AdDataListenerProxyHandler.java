/*
 * Dynamic-proxy handler that lets a plugin's data-load callbacks reach a host IAdDataListener.
 * Each plugin object in the arguments is wrapped with the plugin's class loader into a host-side
 * wrapper before the host listener is called. Only onAdLoad and onError are forwarded, and any
 * other method does nothing and returns null.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.host.AdDataBinderWrapper;
import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDataListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards a plugin's data-load callbacks to the host's IAdDataListener, each binder wrapped.
 */
public class AdDataListenerProxyHandler implements InvocationHandler {
    public final AdSdkImplementWrapper wrapper;
    public final IAdDataListener listener;

    public AdDataListenerProxyHandler(AdSdkImplementWrapper wrapper, IAdDataListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        ClassLoader classLoader = AdSdkImplementWrapper.getClassLoader(wrapper);
        // args[0] is the plugin's request and args[1] its list of binders. A null list gives the
        // host listener an empty list rather than null.
        if ("onAdLoad".equals(name)) {
            List<IAdDataBinder> binders = new ArrayList<>();
            if (args[1] != null) {
                for (Object binder : (List) args[1]) {
                    binders.add(new AdDataBinderWrapper(binder, classLoader));
                }
            }
            listener.onAdLoad(new AdRequestNativeWrapper(args[0], classLoader), binders);
        } else if ("onError".equals(name)) {
            // The error code arrives boxed as an Integer and is unboxed for the listener's int
            // parameter.
            listener.onError(new AdRequestNativeWrapper(args[0], classLoader), (Integer) args[1], (String) args[2]);
        }
        return null;
    }
}
