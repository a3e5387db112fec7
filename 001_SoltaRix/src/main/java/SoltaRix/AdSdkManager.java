/*
 * Keeps one registry of ad SDK implementations keyed by provider name and routes every ad request
 * through it. init fills the registry: for each app config it first tries to build a built-in SDK
 * class by reflection, then falls back to loading the SDK from an installed plugin, and afterwards
 * hands the config list to AdConfigManager. The plugin path only works if setRePluginProvider was
 * called before init and the host reports itself initialised. Lookups that find nothing return a
 * MockedAdSdkImpl instead of null. The load and show methods pick a native or a wrapper request
 * class from the scene's LayerConfig.
 */
package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.MockedAdSdkImpl;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.interfaces.IAdConfig;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.IRePluginProvider;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;

import java.util.HashMap;
import java.util.List;

public class AdSdkManager {

    /**
     * Maps the provider name from getAdProvider to its live SDK; a second put for the same
     * provider replaces the earlier instance without destroying it.
     */
    public HashMap<String, IAdSdkImplement> adImplMap = new HashMap<>();

    /**
     * Null until init runs; getOrLoadAdSdk passes it to plugin SDKs when it initialises them.
     */
    public IFileProviderImpl mFileProvider;
    /**
     * While this is null or its host is not initialised, hasAdSdk sees only adImplMap and
     * getOrLoadAdSdk never reaches a plugin.
     */
    public IRePluginProvider rePluginProvider;

    public static AdSdkManager instance;

    /**
     * Creates the shared instance on first use; the lock is only taken while instance is still
     * null, and the second null check inside it stops two racing threads from each creating one.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * SDK初始化，必须要有app首次初始化配置
     *
     * @param appContext          全局上下文
     * @param adAppConfigBaseList 广告源配置列表
     */
    public void init(Context appContext, List<AdAppConfigBase> adAppConfigBaseList, IFileProviderImpl
            fileProvider) {
        // Stored before the loop because plugin SDKs loaded during it are initialised with
        // mFileProvider rather than with the fileProvider argument.
        mFileProvider = fileProvider;
        AppContextHolder.init(appContext);
        AdClickReporter.init(appContext);
        // With a null or empty list only the file provider and context holders are set; no SDK is
        // registered and AdConfigManager loads no config.
        if (adAppConfigBaseList != null && adAppConfigBaseList.size() > 0) {
            for (int index = 0; index < adAppConfigBaseList.size(); index++) {
                AdAppConfigBase adAppConfigBase = adAppConfigBaseList.get(index);
                //获取广告SDK
                IAdSdkImplement adSdkImplement = getAdSdkImpl(appContext, adAppConfigBase);
                // getAdSdkImpl never returns null, so each listed provider gets an entry, a
                // MockedAdSdkImpl one when neither reflection nor the plugin finds an SDK.
                if (adSdkImplement != null) {
                    // A plugin SDK is already cached and initialised with its own context by
                    // getOrLoadAdSdk, so it is not initialised again here.
                    boolean alreadyLoaded = adImplMap.get(adAppConfigBase.getAdProvider()) == adSdkImplement;
                    adImplMap.put(adAppConfigBase.getAdProvider(), adSdkImplement);
                    //初始化广告SDK
                    if (!alreadyLoaded) {
                        adSdkImplement.init(appContext, adAppConfigBase, fileProvider);
                    }
                }
            }
            if (DebugFlags.enabled) {
                AdLogger.log("[AdManager|initSdk]adImplMap:" + adImplMap);
            }
            //全局广告配置
            AdConfigManager.getInstance().initConfig(adAppConfigBaseList);
            //初始化云控配置表
            AdConfigManager.getInstance().loadCloudConfig(appContext);
            //加载本地广告配置表
            AdConfigManager.getInstance().loadLocalAdSourceConfig();
        }
    }

    public void setRePluginProvider(IRePluginProvider provider) {
        rePluginProvider = provider;
    }

    public IRePluginProvider getRePluginProvider() {
        return rePluginProvider;
    }

    /**
     * Built-in classes take priority over plugins: the plugin path is only tried when reflection
     * yields null, and because getOrLoadAdSdk falls back to a mock the result is never null.
     */
    public final IAdSdkImplement getAdSdkImpl(Context context, AdAppConfigBase adAppConfigBase) {
        String adProvider = adAppConfigBase.getAdProvider();
        IAdSdkImplement adSdk = createAdSdkImpl(context, adAppConfigBase);
        if (adSdk == null) {
            adSdk = getOrLoadAdSdk(adProvider);
        }
        return adSdk;
    }

    /**
     * Reads the registry only and never loads a plugin; a missing provider gets a fresh
     * MockedAdSdkImpl on each call, which is not cached, so callers can use the result without a
     * null check.
     */
    public synchronized IAdSdkImplement getAdSdk(String adProvider) {
        IAdSdkImplement adSdk = adImplMap.get(adProvider);
        if (adSdk == null)
            return new MockedAdSdkImpl();
        else
            return adSdk;
    }

    /**
     * True when the provider is registered or, failing that, when its plugin is installed; an
     * installed plugin counts even if it has not been loaded yet, so getAdSdk may still return a
     * mock for it.
     */
    public boolean hasAdSdk(String adProvider) {
        if (adImplMap == null) {
            return false;
        }
        boolean ret = adImplMap.containsKey(adProvider);
        if (!ret) {
            if (rePluginProvider != null && rePluginProvider.isHostInitialized()) {
                String pluginName = PluginUtils.getPluginName(adProvider);
                if (!TextUtils.isEmpty(pluginName)) {
                    ret = rePluginProvider.isPluginInstalled(pluginName);
                }
            }
        }
        return ret;
    }

    /**
     * Returns the cached SDK, otherwise loads it from the provider's plugin in this order: plugin
     * name, plugin context, class loader, PluginAdLoader. A null at any step, or a loader lacking
     * either the implementation or the config, ends in an uncached MockedAdSdkImpl, so loading is
     * tried again on the next call.
     */
    public final IAdSdkImplement getOrLoadAdSdk(String adProvider) {
        IAdSdkImplement adImpl = adImplMap.get(adProvider);
        if (adImpl == null && rePluginProvider != null && rePluginProvider.isHostInitialized()) {
            String pluginName = PluginUtils.getPluginName(adProvider);
            if (!TextUtils.isEmpty(pluginName)) {
                Context context = rePluginProvider.fetchPluginContext(pluginName);
                if (context != null) {
                    ClassLoader classLoader = context.getClassLoader();
                    if (classLoader != null) {
                        PluginAdLoader adLoader = PluginUtils.getInstance().loadPlugin(classLoader, pluginName);
                        if (adLoader != null) {
                            IAdSdkImplement pluginImpl = adLoader.getAdImpl();
                            IAdConfig pluginConfig = adLoader.getAdConfig();
                            if (pluginImpl != null && pluginConfig != null) {
                                // The plugin's config is registered with AdConfigManager before
                                // the app configs are read and the SDK is initialised.
                                AdConfigManager.getInstance().addAdConfig(adProvider, pluginConfig);
                                List<AdAppConfigBase> appConfigBases = AdConfigManager.getInstance()
                                        .loadAppConfig();
                                // Only the first app config whose provider matches is used, and
                                // the SDK is initialised with the plugin's own context; if none
                                // matches, the SDK is still cached but never initialised.
                                for (AdAppConfigBase adAppConfigBase : appConfigBases) {
                                    if (TextUtils.equals(adAppConfigBase.getAdProvider(), adProvider)) {
                                        pluginImpl.init(context, adAppConfigBase, mFileProvider);
                                        break;
                                    }
                                }
                                //缓存已加载的插件实现
                                adImplMap.put(adProvider, pluginImpl);
                                adImpl = pluginImpl;
                            }
                        }
                    }
                }
            }
        }
        if (adImpl == null) {
            adImpl = new MockedAdSdkImpl();
        }
        return adImpl;
    }

    /**
     * Maps seven fixed provider keys to built-in class names and instantiates them by reflection.
     * A missing class or a failing constructor is logged and yields null, as does an unknown key,
     * so the caller moves on to the plugin path.
     */
    public final IAdSdkImplement createAdSdkImpl(Context context, AdAppConfigBase adAppConfigBase) {
        String adProvider = adAppConfigBase.getAdProvider();
        if ("csj".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.csj.CSJAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("gdt".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.gdt.GDTAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("torch".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.torch.TorchAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("searchad".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.searchad.SearchAdimpl");
                // This SDK needs a String constructor argument: the search URL parameter that
                // AdConfigManager derives from the context.
                return (IAdSdkImplement) cls.getConstructor(String.class)
                        .newInstance(AdConfigManager.getInstance().getSearchAdUrlParam(context));
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("baidu".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.baidu.BaiduAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("bid".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.bid.BIDAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        } else if ("gromore".equals(adProvider)) {
            try {
                Class<?> cls = Class.forName("com.sdk.ad.gromore.GroMoreAdImpl");
                return (IAdSdkImplement) cls.newInstance();
            } catch (Exception e) {
                AdLogger.log(e.toString());
            }
        }
        return null;
    }

    /**
     * Calls destroy on every registered SDK but leaves the entries in adImplMap, so getAdSdk keeps
     * returning the destroyed instances afterwards.
     */
    public void destroyAll() {
        if (adImplMap != null && adImplMap.size() > 0) {
            for (String adProvider : adImplMap.keySet()) {
                IAdSdkImplement adImpl = adImplMap.get(adProvider);
                adImpl.destroy();
            }
        }
    }

    /**
     * Each entry point reports a "start" event for the scene before any request. It uses the
     * native loader only when the scene has a LayerConfig in native mode; a missing config falls
     * back to the wrapper request.
     */
    public void loadAdView(final Context context, String sceneId, AdViewListener adViewListener, final IAdStateListener adViewStateListener,
                           final IAdDownloadListener downloadListener) {
        AdEventReporter.report("start", sceneId, "", "");
        LayerConfig adSceneConfig = AdConfigManager.getInstance().getAdSceneConfig(context, sceneId);
        (adSceneConfig != null && adSceneConfig.isNativeMode()
                ? new NativeViewAdLoader(context, sceneId, adViewListener, adViewStateListener, downloadListener)
                : new AdRequestWrapper(context, sceneId, adViewListener, adViewStateListener, downloadListener)).startRequest();
    }

    /**
     * Makes the same native-or-wrapper choice as loadAdView, passing the Bundle on to whichever
     * jump request is built.
     */
    public void showJumpAd(Activity activity, String sceneId, Bundle bundle, IJumpAdDataListener adJumpDataListener,
                           IJumpAdStateListener adjumpStateListener) {
        AdEventReporter.report("start", sceneId, "", "");
        LayerConfig adSceneConfig = AdConfigManager.getInstance().getAdSceneConfig(activity, sceneId);
        (adSceneConfig != null && adSceneConfig.isNativeMode()
                ? new NativeJumpAdRequest(activity, sceneId, bundle, adJumpDataListener, adjumpStateListener)
                : new JumpAdRequest(activity, sceneId, bundle, adJumpDataListener, adjumpStateListener)).startRequest();

    }

    /**
     * Same selection; the container and listener go to whichever splash request is built.
     */
    public void showSplashAd(Context context, String sceneId, ViewGroup adContainer,
                             ISplashAdStateRequestListener splashAdDataListener) {
        AdEventReporter.report("start", sceneId, "", "");
        LayerConfig adSceneConfig = AdConfigManager.getInstance().getAdSceneConfig(context, sceneId);
        (adSceneConfig != null && adSceneConfig.isNativeMode()
                ? new NativeSplashAdRequest(context, sceneId, adContainer, splashAdDataListener)
                : new SplashAdRequest(context, sceneId, adContainer, splashAdDataListener)).startRequest();

    }

    /**
     * Same selection for interstitials; both request classes take the Activity and both listeners.
     */
    public void showInterstitialAd(Activity activity, String sceneId, IInterstitialAdDataListener interstitialAdDataListener,
                                   IAdStateListener adStateListener) {
        AdEventReporter.report("start", sceneId, "", "");
        LayerConfig adSceneConfig = AdConfigManager.getInstance().getAdSceneConfig(activity, sceneId);
        (adSceneConfig != null && adSceneConfig.isNativeMode()
                ? new NativeInterstitialAdRequest(activity, sceneId,
                        interstitialAdDataListener, adStateListener)
                : new InterstitialAdRequestWrapper(activity, sceneId,
                        interstitialAdDataListener, adStateListener)).startRequest();
    }
}
