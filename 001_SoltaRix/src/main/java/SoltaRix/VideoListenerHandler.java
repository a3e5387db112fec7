/*
 * Proxy handler that matches calls by method name alone, forwarding onVideoCached and onVideoError
 * to the video listener without their arguments. Any other method does nothing, and every call
 * returns null whatever the declared return type.
 */
package SoltaRix;

import com.qihoo.plugin.advertising.host.AdDataBinderWrapper;
import com.sdk.ad.base.listener.IAdVideoListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class VideoListenerHandler implements InvocationHandler {
    public final AdDataBinderWrapper wrapper;
    public final IAdVideoListener listener;

    public VideoListenerHandler(AdDataBinderWrapper wrapper, IAdVideoListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("onVideoCached".equals(method.getName())) {
            listener.onVideoCached();
        } else if ("onVideoError".equals(method.getName())) {
            listener.onVideoError();
        }
        return null;
    }
}
