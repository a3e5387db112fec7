package SoltaRix;

import com.qihoo.plugin.advertising.host.AdRequestNativeWrapper;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes a host listener callable from a plugin: a proxy of the plugin's copy of the listener
 * interface calls the host listener's method of the same name and arity, with the plugin's
 * request objects wrapped in AdRequestNativeWrapper. A null listener gives null.
 */
public class ListenerBridge {

    public static Object createProxy(final ClassLoader classLoader, Class listenerClass, final Object listener) {
        if (listener == null || listenerClass == null) {
            return null;
        }
        return Proxy.newProxyInstance(classLoader, new Class[]{listenerClass}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                Object[] hostArgs = args == null ? new Object[0] : args.clone();
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(listener, hostArgs);
                }
                for (Method hostMethod : listener.getClass().getMethods()) {
                    Class<?>[] types = hostMethod.getParameterTypes();
                    if (hostMethod.getName().equals(method.getName()) && types.length == hostArgs.length) {
                        for (int i = 0; i < types.length; i++) {
                            if (types[i] == IAdRequestNative.class && hostArgs[i] != null && !(hostArgs[i] instanceof IAdRequestNative)) {
                                hostArgs[i] = new AdRequestNativeWrapper(hostArgs[i], classLoader);
                            }
                        }
                        hostMethod.setAccessible(true);
                        return hostMethod.invoke(listener, hostArgs);
                    }
                }
                return null;
            }
        });
    }
}
