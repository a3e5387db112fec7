/*
 * Forwards IAdDataBinder calls from the host to a plugin-side binder object by reflection. The
 * constructor loads the plugin's copies of the binder interface and of three listener interfaces,
 * then indexes the binder's declared methods by name. Each override fetches its method from that
 * map and turns host listeners into plugin-typed proxies. It then invokes the method on target and
 * wraps plugin return objects in host wrappers. A missing method or any exception falls back to a
 * default after the trace is printed: null, false, or the application context.
 */
package com.qihoo.plugin.advertising.host;

import SoltaRix.AdBinderHelper;
import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;
import SoltaRix.AppContextHolder;
import SoltaRix.ListenerBridge;
import SoltaRix.VideoListenerHandler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDataBinderWrapper implements IAdDataBinder {

    //转给插件后插件包装过的对象
    public Object target;
    //需要用插件classloader构造Proxy
    public ClassLoader pluginClassLoader;
    /**
     * The plugin's IAdDataBinder, used only to build the method index.
     */
    public Class adDataBinderClass;
    /**
     * Methods are keyed by name only, so for an overloaded name the entry put last wins. If
     * loading the interface failed the map stays empty, and every forwarded call takes its
     * default.
     */
    public Map<String, Method> methodsByName = new HashMap<>();

    /**
     * These are the plugin-side listener interfaces. Host listener objects can't be passed through
     * directly because their types belong to the host classloader.
     */
    public Class stateListenerClass;
    public Class videoListenerClass;
    public Class downloadListenerClass;

    public AdDataBinderWrapper(Object target, ClassLoader pluginClassLoader) {
        this.target = target;
        this.pluginClassLoader = pluginClassLoader;
        try {
            if (adDataBinderClass == null) {
                adDataBinderClass = pluginClassLoader.loadClass(IAdDataBinder.class.getName());
            }
            if (stateListenerClass == null) {
                stateListenerClass = pluginClassLoader.loadClass(IAdStateListener.class.getName());
            }
            if (downloadListenerClass == null) {
                downloadListenerClass = pluginClassLoader.loadClass(IAdDownloadListener.class.getName());
            }
            if (videoListenerClass == null) {
                videoListenerClass = pluginClassLoader.loadClass(IAdVideoListener.class.getName());
            }
            // Only methods declared on the plugin's IAdDataBinder itself are indexed; inherited
            // ones are not.
            for (Method method : adDataBinderClass.getDeclaredMethods()) {
                method.setAccessible(true);
                methodsByName.put(method.getName(), method);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindAction(Activity activity, ViewGroup adContainer, List<View> clickableViews, List<View> creativeViews,
            View adIconView, IAdStateListener cb) {
        try {
            // The proxy is built before the method lookup, so it is created even when the plugin
            // has no bindAction. The activity and views are platform types shared by both loaders
            // and pass through unchanged.
            Object proxy = ListenerBridge.createProxy(pluginClassLoader, stateListenerClass, cb);
            Method method = methodsByName.get("bindAction");
            if (method != null) {
                method.invoke(target, activity, adContainer, clickableViews, creativeViews, adIconView, proxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void binViewId(AdConfig config) {
        // This is handled on the host side, with no reflective call into the plugin.
        AdBinderHelper.bindViewId(this, config);
    }

    @Override
    public void bindMediaView(View videoView, IAdVideoListener cb) {
        try {
            Method method = methodsByName.get("bindMediaView");
            if (method != null) {
                Object proxy = null;
                // A null callback stays null rather than becoming a proxy, so the plugin receives
                // no listener.
                if (cb != null) {
                    proxy = Proxy.newProxyInstance(pluginClassLoader, new Class[]{videoListenerClass},
                            new VideoListenerHandler(this, cb));
                }
                method.invoke(target, videoView, proxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeDownloadStatus() {
        try {
            Method method = methodsByName.get("changeDownloadStatus");
            if (method != null) {
                method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getAdContainer(Context context, int imgOrVideo) {
        try {
            Method method = methodsByName.get("getAdContainer");
            if (method != null) {
                // imgOrVideo is boxed to Integer for invoke and unboxed by the reflective call.
                // The result is cast straight to View, since View is a platform class.
                return (View) method.invoke(target, context, imgOrVideo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IAdRequestNative getAdRequestNative() {
        try {
            Method method = methodsByName.get("getAdRequestNative");
            if (method != null) {
                // The plugin object implements the plugin's interface, not the host's, so it is
                // wrapped rather than cast.
                Object pluginObj = method.invoke(target);
                //转成宿主对象
                return new AdRequestNativeWrapper(pluginObj, pluginClassLoader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public IAdDataBinder getDetailBinder() {
        try {
            Method method = methodsByName.get("getDetailBinder");
            if (method != null) {
                // The new wrapper indexes the detail binder's methods again, using the same plugin
                // classloader.
                Object pluginObj = method.invoke(target);
                //转成宿主对象
                return new AdDataBinderWrapper(pluginObj, pluginClassLoader);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public INativeAd getNativeAd() {
        try {
            Method method = methodsByName.get("getNativeAd");
            if (method != null) {
                Object pluginObj = method.invoke(target);
                //转成宿主对象
                return new NativeAdWrapper(pluginClassLoader, pluginObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Context getPluginContext() {
        try {
            Method method = methodsByName.get("getPluginContext");
            if (method != null) {
                // Context is a platform class, so the plugin's object can be cast directly.
                Object pluginObj = method.invoke(target);
                //使用插件Context对象
                return (Context) pluginObj;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the method is missing or the call throws; the host's application context is
        // returned instead.
        return AppContextHolder.getContext();
    }

    @Override
    public AdWebViewClient.Listener getWebviewStateListener() {
        //插件里不做处理
        return null;
    }

    @Override
    public boolean isAdActivity(Activity activity) {
        try {
            Method method = methodsByName.get("isAdActivity");
            if (method != null) {
                // The cast unboxes the returned Boolean. A null result throws
                // NullPointerException, which the catch turns into false.
                return (boolean) method.invoke(target, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isDarkMode() {
        try {
            Method method = methodsByName.get("isDarkMode");
            if (method != null) {
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isLimitImgHeight() {
        try {
            Method method = methodsByName.get("isLimitImgHeight");
            if (method != null) {
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isRegisterAtyLifecycleCallback() {
        try {
            Method method = methodsByName.get("isRegisterAtyLifecycleCallback");
            if (method != null) {
                return (boolean) method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onReleaseAd() {
        try {
            Method method = methodsByName.get("onReleaseAd");
            if (method != null) {
                // This and the other void forwards do nothing when the plugin lacks the method.
                method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumedAd() {
        try {
            Method method = methodsByName.get("onResumedAd");
            if (method != null) {
                method.invoke(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttached(View adContainerView) {
        try {
            Method method = methodsByName.get("onViewAttached");
            if (method != null) {
                method.invoke(target, adContainerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAdDownloadListener(IAdDownloadListener cb) {
        try {
            Method method = methodsByName.get("setAdDownloadListener");
            if (method != null) {
                // Unlike bindAction, this proxy is built only after the plugin method has been
                // found.
                Object proxy = ListenerBridge.createProxy(pluginClassLoader, downloadListenerClass, cb);
                method.invoke(target, proxy);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
