/*
 * Adapts the plugin's IAdSdkImplement object to the host interface and serves as the host's way
 * into the plugin's ad SDK. The constructor resolves the plugin's copies of AdSourceConfigBase and
 * IAdSdkImplement. init copies the host app config field by field into a plugin config. Each load
 * call needs a host config that carries its plugin counterpart, as built by
 * AdConfigWrapper.createAdConfig. Host listeners are replaced by java.lang.reflect.Proxy instances
 * of the plugin's listener interfaces, whose handlers receive this wrapper. Plugin Method objects
 * and listener classes are cached in fields on first use, and failures inside the calls are
 * printed and swallowed.
 */
package com.qihoo.plugin.advertising.host;

import SoltaRix.AdViewListenerProxyHandler;
import SoltaRix.AdDataListenerProxyHandler;
import SoltaRix.FileProviderProxyHandler;
import SoltaRix.InterstitialProxyHandler;
import SoltaRix.JumpDataProxyHandler;
import SoltaRix.ListenerBridge;
import SoltaRix.PluginAdLoader;
import SoltaRix.SplashAdProxyHandler;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class AdSdkImplementWrapper implements IAdSdkImplement {

    /**
     * Supplies the plugin-side app config object that init fills.
     */
    public PluginAdLoader rePlugin;
    //转给插件后插件包装过的对象
    public Object proxy;
    //需要用插件classloader构造Proxy
    public ClassLoader pluginClassLoader;
    /**
     * Every getDeclaredMethod lookup goes through this class. If it failed to load, every call
     * ends in its catch block.
     */
    public Class implementClass;

    public Class adViewListenerClass;
    public Class stateListenerClass;
    public Class adDataListenerClass;
    public Class splashListenerClass;
    public Class jumpDataListenerClass;
    public Class interstitialListenerClass;
    /**
     * The plugin's config type, used as the parameter type wherever a plugin method takes a source
     * config.
     */
    public Class adSourceConfigClass;

    /**
     * Each Method is filled on the first call of its host method. The two loadAd overloads need
     * separate fields because they resolve to different plugin methods.
     */
    public Method loadAdViewMethod;
    public Method loadAdDataMethod;
    public Method adRenderTypeMethod;
    public Method loadSplashMethod;
    public Method loadJumpMethod;
    public Method requestInterstitialMethod;

    public AdSdkImplementWrapper(PluginAdLoader rePlugin, Object proxy, ClassLoader pluginClassLoader) {
        this.rePlugin = rePlugin;
        this.proxy = proxy;
        this.pluginClassLoader = pluginClassLoader;
        try {
            adSourceConfigClass = pluginClassLoader.loadClass(AdSourceConfigBase.class.getName());
            implementClass = pluginClassLoader.loadClass(IAdSdkImplement.class.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //供代理处理器取插件classloader
    public static ClassLoader getClassLoader(AdSdkImplementWrapper wrapper) {
        return wrapper.pluginClassLoader;
    }

    @Override
    public void destroy() {
        try {
            // Unlike the other methods, destroy looks the method up on every call instead of
            // caching it.
            Method method = implementClass.getDeclaredMethod("destroy");
            method.invoke(proxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getAdRenderType(AdSourceConfigBase config) {
        try {
            if (adRenderTypeMethod == null) {
                adRenderTypeMethod = implementClass.getDeclaredMethod("getAdRenderType", adSourceConfigClass);
                adRenderTypeMethod.setAccessible(true);
            }

            // The plugin-side config is passed, because the plugin method's parameter type is the
            // plugin's AdSourceConfigBase. The int cast unboxes the Integer result.
            return (int) adRenderTypeMethod.invoke(proxy, config.getPluginAdSourceConfigBase());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This fallback render type is returned whenever the lookup or the call throws.
        return 1;
    }

    @Override
    public void init(Context context, AdAppConfigBase config, IFileProviderImpl fileProvider) {
        try {
            Class clsConfig = pluginClassLoader.loadClass(AdAppConfigBase.class.getName());
            //将宿主参数配置复制给插件
            Object pluginConfig = rePlugin.createPluginAppConfig();
            AdConfigWrapper.fieldsCopy(config, pluginConfig);
            Class classFileProvider = pluginClassLoader.loadClass(IFileProviderImpl.class.getName());
            //传给插件fileProviderProxy
            Object fileProviderProxy = null;
            // With a null fileProvider, the plugin receives null instead of a proxy.
            if (fileProvider != null) {
                fileProviderProxy = Proxy.newProxyInstance(pluginClassLoader, new Class[]{classFileProvider},
                        new FileProviderProxyHandler(this, fileProvider));
            }
            // Context is a platform class, so the host literal matches the plugin signature
            // without being loaded again.
            Method method = implementClass.getDeclaredMethod("init", Context.class, clsConfig, classFileProvider);
            method.invoke(proxy, context, pluginConfig, fileProviderProxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdViewListener adViewListener,
            IAdStateListener opFactory) {
        try {
            // The plugin method needs the plugin-side config, so this is checked first. The
            // exception is caught at the end of this method, so a missing counterpart only prints
            // a trace and returns.
            if (config.getPluginAdSourceConfigBase() == null) {
                throw new RuntimeException("loadAd1 config.getPluginAdSourceConfigBase()==null!");
            }
            if (adViewListenerClass == null) {
                adViewListenerClass = pluginClassLoader.loadClass(AdViewListener.class.getName());
            }
            // This class is shared with requestInterstitialAd; whichever method runs first loads
            // it.
            if (stateListenerClass == null) {
                stateListenerClass = pluginClassLoader.loadClass(IAdStateListener.class.getName());
            }
            if (loadAdViewMethod == null) {
                loadAdViewMethod = implementClass.getDeclaredMethod("loadAd",
                        Context.class,
                        adSourceConfigClass,
                        adViewListenerClass,
                        stateListenerClass);
                loadAdViewMethod.setAccessible(true);
            }

            Object listener = null;
            if (adViewListener != null) {
                listener = Proxy.newProxyInstance(pluginClassLoader, new Class[]{adViewListenerClass},
                        new AdViewListenerProxyHandler(this, adViewListener));
            }
            // Unlike adViewListener, opFactory is handed to ListenerBridge without a null check
            // here.
            Object proxyState = ListenerBridge.createProxy(pluginClassLoader, stateListenerClass, opFactory);
            loadAdViewMethod.invoke(proxy, context,
                    config.getPluginAdSourceConfigBase(),
                    listener,
                    proxyState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdSourceConfigBase config1,
            IAdSdkImplement adSdkImplement, IAdDataListener adListener) {

        try {
            if (config.getPluginAdSourceConfigBase() == null) {
                throw new RuntimeException("loadAd2 config.getPluginAdSourceConfigBase()==null!");
            }

            if (adDataListenerClass == null) {
                adDataListenerClass = pluginClassLoader.loadClass(IAdDataListener.class.getName());
            }
            if (loadAdDataMethod == null) {
                // getDeclaredMethod selects the overload by exact parameter types. This
                // five-argument lookup therefore resolves the data-loading loadAd, not the
                // four-argument view variant.
                loadAdDataMethod = implementClass.getDeclaredMethod("loadAd",
                        Context.class,
                        adSourceConfigClass,
                        adSourceConfigClass,
                        implementClass,
                        adDataListenerClass);
                loadAdDataMethod.setAccessible(true);
            }

            Object listener = null;
            if (adListener != null) {
                listener = Proxy.newProxyInstance(pluginClassLoader, new Class[]{adDataListenerClass},
                        new AdDataListenerProxyHandler(this, adListener));
            }
            // The adSdkImplement argument isn't forwarded; null goes in its place. config1 is
            // optional and maps to null when absent.
            loadAdDataMethod.invoke(proxy, context,
                    config.getPluginAdSourceConfigBase(),
                    config1 != null ? config1.getPluginAdSourceConfigBase() : null,
                    null,
                    listener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadJumpAd(Activity context, AdSourceConfigBase config, IJumpAdDataListener adVideoListener) {
        try {
            if (config.getPluginAdSourceConfigBase() == null) {
                throw new RuntimeException("loadRewardVideoAd config.getPluginAdSourceConfigBase()==null!");
            }

            if (jumpDataListenerClass == null) {
                jumpDataListenerClass = pluginClassLoader.loadClass(IJumpAdDataListener.class.getName());
            }
            if (loadJumpMethod == null) {
                // Activity, not Context, must appear here because the lookup has to match the
                // plugin's declared parameter types exactly.
                loadJumpMethod = implementClass.getDeclaredMethod("loadJumpAd", Activity.class, adSourceConfigClass,
                        jumpDataListenerClass);
                loadJumpMethod.setAccessible(true);
            }

            Object listener = null;
            if (adVideoListener != null) {
                listener = Proxy.newProxyInstance(pluginClassLoader, new Class[]{jumpDataListenerClass},
                        new JumpDataProxyHandler(this, adVideoListener));
            }
            loadJumpMethod.invoke(proxy, context,
                    config.getPluginAdSourceConfigBase(),
                    listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup viewGroup, ISplashAdStateListener
            iSplashAdStateListener) {
        try {
            if (config.getPluginAdSourceConfigBase() == null) {
                throw new RuntimeException("loadSplashAd config.getPluginAdSourceConfigBase()==null!");
            }

            if (splashListenerClass == null) {
                splashListenerClass = pluginClassLoader.loadClass(ISplashAdStateListener.class.getName());
            }
            if (loadSplashMethod == null) {
                // ViewGroup is a platform class, so the caller's container goes straight to the
                // plugin.
                loadSplashMethod = implementClass.getDeclaredMethod("loadSplashAd", Context.class, adSourceConfigClass,
                        ViewGroup.class, splashListenerClass);
                loadSplashMethod.setAccessible(true);
            }

            Object listener = null;
            if (iSplashAdStateListener != null) {
                listener = Proxy.newProxyInstance(pluginClassLoader, new Class[]{splashListenerClass},
                        new SplashAdProxyHandler(this, iSplashAdStateListener));
            }
            loadSplashMethod.invoke(proxy, context,
                    config.getPluginAdSourceConfigBase(),
                    viewGroup, listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestInterstitialAd(Activity context, AdSourceConfigBase config,
            IInterstitialAdDataInnerListener iInterstitialAdDataListener, IAdStateListener iAdStateListener) {
        try {
            if (config.getPluginAdSourceConfigBase() == null) {
                throw new RuntimeException("loadRewardVideoAd config.getPluginAdSourceConfigBase()==null!");
            }
            if (interstitialListenerClass == null) {
                interstitialListenerClass = pluginClassLoader.loadClass(IInterstitialAdDataInnerListener.class
                        .getName());
            }
            if (stateListenerClass == null) {
                stateListenerClass = pluginClassLoader.loadClass(IAdStateListener.class.getName());
            }
            if (requestInterstitialMethod == null) {
                requestInterstitialMethod = implementClass.getDeclaredMethod("requestInterstitialAd", Activity.class,
                        adSourceConfigClass, interstitialListenerClass, stateListenerClass);
                requestInterstitialMethod.setAccessible(true);
            }

            Object listener = null;
            if (iInterstitialAdDataListener != null) {
                listener = Proxy.newProxyInstance(pluginClassLoader, new Class[]{interstitialListenerClass},
                        new InterstitialProxyHandler(this, iInterstitialAdDataListener));
            }
            // The state proxy is requested even when iAdStateListener is null, while the
            // interstitial listener above stays null in that case.
            Object stateListener = ListenerBridge.createProxy(pluginClassLoader, stateListenerClass, iAdStateListener);
            requestInterstitialMethod.invoke(proxy, context,
                    config.getPluginAdSourceConfigBase(),
                    listener, stateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // The text after '#' is the plugin object's own toString.
        return "AdSdkImplementWrapper#" + proxy;
    }

}
