/*
 * Dynamic-proxy handler that lets a plugin's view-load callbacks reach a host AdViewListener. The
 * plugin's request object is wrapped with the plugin's class loader, while the views are passed on
 * as they are. Only onLoadedView and onError are forwarded, and any other method does nothing and
 * returns null.
 */
package SoltaRix;

import android.view.View;

import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.qihoo.plugin.advertising.host.AdSdkImplementWrapper;
import com.sdk.ad.base.listener.AdViewListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Forwards a plugin's view-load callbacks to the host's AdViewListener.
 */
public class AdViewListenerProxyHandler implements InvocationHandler {
    public final AdSdkImplementWrapper wrapper;
    public final AdViewListener listener;

    public AdViewListenerProxyHandler(AdSdkImplementWrapper wrapper, AdViewListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if ("onLoadedView".equals(name)) {
            // The view list needs no wrapping because View is a platform class shared by host and
            // plugin.
            listener.onLoadedView(new AdRequestNativeWrapper(args[0], AdSdkImplementWrapper.getClassLoader(wrapper)), (List<View>) args[1]);
        } else if ("onError".equals(name)) {
            listener.onError(new AdRequestNativeWrapper(args[0], AdSdkImplementWrapper.getClassLoader(wrapper)), (Integer) args[1], (String) args[2]);
        }
        return null;
    }
}
