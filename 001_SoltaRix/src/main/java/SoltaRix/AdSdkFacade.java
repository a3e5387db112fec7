/*
 * Static entry point for the ad SDK. init sets the debug flag, makes sure an environment exists,
 * loads the local app config and passes it to AdSdkManager. Each load and request method wraps its
 * arguments in a task object and posts it through AdCacheManager's runOnMainThread, so results
 * reach the caller only through the listeners it supplies. The remaining methods forward to
 * AdSdkManager, AdConfigManager, AdActivityLauncher, ImageUtils and AdEventReporter.
 */
package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.interfaces.IAdEnvironment;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.IImageImpl;
import com.sdk.ad.base.interfaces.IRePluginProvider;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.config.IAdConfigReader;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.List;

/**
 * 广告 SDK 入口类
 */
public class AdSdkFacade {
    /**
     * 广告 SDK 入口初始化
     */
    public static void init(Context context, IFileProviderImpl fileProvider, boolean enable) {
        // The debug flag is set first, so any logging that checks it during the rest of
        // initialization already follows the caller's choice.
        DebugFlags.enabled = enable;
        // Runs before the config is loaded. An environment set earlier through setEnvironment is
        // kept.
        initDefaultImpl();
        //默认加载广告本地配置
        List<AdAppConfigBase> adAppConfigBases = AdConfigManager.getInstance().loadAppConfig();
        //初始化SDK
        AdSdkManager.getInstance().init(context, adAppConfigBases, fileProvider);
    }

    public static void initDefaultImpl() {
        // A default is filled in only when none is set, so repeated calls never replace an
        // environment supplied by the caller.
        if (AdActivityLauncher.getEnvironment() == null) {
            AdActivityLauncher.setEnvironment(new DefaultAdEnvironment());
        }
    }

    /**
     * 设置RePlugin提供类 [ 如果集成了RePlugin则通过此方法设置 ]
     */
    public static void setRePluginProvider(IRePluginProvider imlp) {
        AdSdkManager.getInstance().setRePluginProvider(imlp);
    }

    /**
     * 释放广告 SDK
     */
    public static void release() {
        AdSdkManager.getInstance().destroyAll();
    }

    /**
     * When given an Activity, a non-null proxy and a component id other than 1, it registers
     * lifecycle callbacks that carry the proxy, or clears the proxy's listeners if the activity is
     * already finishing. Id 0 also swaps in the application context. For example, an Activity with
     * id 0 gets callbacks registered and the application context is returned.
     */
    public static Context wrapContext(Context context, int componentId, IAdWholeListenerProxy listenerProxy) {
        if (context instanceof Activity && listenerProxy != null && componentId != 1) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                listenerProxy.clearListeners();
            } else {
                activity.getApplication().registerActivityLifecycleCallbacks(new ProxyLifecycleCallbacks(context, listenerProxy));
            }
        }
        // For any id other than 0, the context passed in is returned unchanged.
        if (componentId == 0) {
            context = context.getApplicationContext();
        }

        return context;
    }

    public static void loadAd(Context context, String sceneId, AdViewListener adViewListener, IAdStateListener stateListener, IAdDownloadListener downloadListener) {
        if (DebugFlags.enabled) {
            AdLogger.log("[AdSdk|loadAd]sceneId:" + sceneId);
        }
        // The task is only queued here, so the method returns before any ad loads.
        AdCacheManager.getInstance().runOnMainThread(new AdLoadTask(sceneId, adViewListener, stateListener, downloadListener, context));
    }

    public static void loadSplashAd(Context context, String sceneId, ViewGroup adLayout, ISplashAdStateRequestListener stateRequestListener) {
        if (DebugFlags.enabled) {
            AdLogger.log("[AdSdk|loadSplashAd]sceneId:" + sceneId);
        }
        AdCacheManager.getInstance().runOnMainThread(new SplashAdLoadTask(sceneId, stateRequestListener, context, adLayout));
    }

    public static void requestRewardVideoAd(Activity activity, String sceneId, Bundle outsideData, IJumpAdDataListener jumpAdDataListener, IJumpAdStateListener jumpAdStateListener) {
        if (DebugFlags.enabled) {
            AdLogger.log("[AdSdk|requestRewardVideoAd]sceneId:" + sceneId + " outsideData: " + outsideData);
        }
        AdCacheManager.getInstance().runOnMainThread(new JumpAdTask(sceneId, jumpAdDataListener, jumpAdStateListener, activity, outsideData));
    }

    public static void requestInterstitialAd(Activity activity, String sceneId, IInterstitialAdDataListener dataListener, IAdStateListener stateListener) {
        if (DebugFlags.enabled) {
            AdLogger.log("[AdSdk|requestInterstitialAd]sceneId:" + sceneId);
        }
        AdCacheManager.getInstance().runOnMainThread(new InterstitialAdLoadTask(sceneId, dataListener, stateListener, activity));
    }

    /**
     * Width and height go to PreloadTask unchanged. No debug log is written here, unlike the other
     * load methods.
     */
    public static void loadBannerAd(Context context, String sceneId, int width, int height, EventCallback callback) {
        AdCacheManager.getInstance().runOnMainThread(new PreloadTask(sceneId, width, height, callback, context));
    }

    /**
     * The value is read through AdCacheManager.countAdCache using the given key and default.
     */
    public static int getConfigInt(String key, int defValue) {
        return AdCacheManager.getInstance().countAdCache(key, defValue);
    }

    public static void setImageImpl(IImageImpl imageLoader) {
        ImageUtils.setImageImpl(imageLoader);
    }

    /**
     * A reader returned by AdConfigReaderFactory.createConfigReader has the type accepted here.
     */
    public static void setDefaultConfigReader(IAdConfigReader configReader) {
        AdConfigManager.getInstance().setDefaultAdConfig(configReader);
    }

    public static void setDefaultConfigExt2(MediaInfo configExt) {
        AdConfigManager.getInstance().setDefaultConfigExt(configExt);
    }

    /**
     * Only asks AdConfigManager to load the cloud config. Unlike init, nothing is handed to
     * AdSdkManager here.
     */
    public static void refreshCloudConfig(Context context) {
        AdConfigManager.getInstance().loadCloudConfig(context);
    }

    public static void setEnvironment(IAdEnvironment environment) {
        AdActivityLauncher.setEnvironment(environment);
    }

    public static void setEventListener(AdEventCallback eventCallback) {
        AdEventReporter.setEventCallback(eventCallback);
    }
}
