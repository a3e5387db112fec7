/*
 * Connects the torch ad SDK to the shared ad-base interfaces. init starts the SDK once. The
 * IAdDataListener overload of loadAd requests semi-native ads, and the inner listener turns the
 * results into data binders for the caller. The view-based and splash overloads are empty, so only
 * that native path loads ads. The loader from the latest request is kept in mSemiNativeAdLoader
 * until destroy releases it.
 */
package com.sdk.ad.torch;

import SoltaRix.ActivityContextHelper;
import SoltaRix.ActivityFinder;
import SoltaRix.AdActivityLauncher;
import SoltaRix.FileProviderAdapterImpl;
import SoltaRix.NativeAdFactory;
import SoltaRix.SharedStrings;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ak.torch.base.listener.TorchAdLoaderListener;
import com.ak.torch.core.ad.TorchSemiNativeAd;
import com.ak.torch.core.loader.TorchVideoOption;
import com.ak.torch.core.loader.semi.TorchSemiNativeAdLoader;
import com.ak.torch.shell.TorchAd;
import com.ak.torch.shell.base.TorchAdSpace;
import com.sdk.ad.base.AbstractBaseSdkImp;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.torch.parser.TorchDataBinder;

import java.util.List;

public class TorchAdImpl extends AbstractBaseSdkImp {
    /**
     * Once true, every later init returns at once. It is set before any SDK call is made.
     */
    public boolean mInited = false;
    /**
     * Holds the loader from the most recent loadAd call. destroy releases it and clears the field.
     */
    public TorchSemiNativeAdLoader mSemiNativeAdLoader;

    @Override
    public void init(Context context, final AdAppConfigBase appConfig, IFileProviderImpl fileProvider) {
        if (mInited) {
            return;
        }

        mInited = true;
        // The SDK is initialised with the context returned by AdActivityLauncher, not with the one
        // passed in.
        context = AdActivityLauncher.wrapContext(context);
        TorchAd.initSdk(context, appConfig.getAppKey(), appConfig.isDebug(), appConfig.isTestMode());
        // Keeps the app key in a shared static field, outside this object.
        SharedStrings.value = appConfig.getAppKey();
        TorchAd.setLockScreenDisplay(true);//display ad on lock screen
        // SDK file-provider requests go through the adapter, which wraps both this implementation
        // and the host's fileProvider.
        TorchAd.setFileProviderAdapter(new FileProviderAdapterImpl(this, fileProvider));
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase sourceConfig, AdSourceConfigBase mainConfig, IAdSdkImplement adLoaderImpl, IAdDataListener adListener) {
        // The ad space is keyed by the source's code id and asks for getAdCount ads per request.
        TorchAdSpace adSpace = new TorchAdSpace(sourceConfig.getCodeId());
        adSpace.setAdNum(sourceConfig.getAdCount());
        // Uses the passed context when it is an Activity, and otherwise the current activity from
        // ActivityFinder. If both are null, ActivityContextHelper derives one from the context.
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ActivityFinder.getCurrentActivity();
        }
        mSemiNativeAdLoader = TorchAd.getSemiNativeAdLoader(activity != null ? activity : ActivityContextHelper.getActivity(context),
                new TorchNativeAdListener(adListener, sourceConfig), adSpace);
        // Video creatives start playing on their own with the sound off.
        mSemiNativeAdLoader.setVideoOption(new TorchVideoOption.Builder().setAutoPlay(true).setSound(false).build());
        mSemiNativeAdLoader.loadAds();
    }

    @Override
    public int getAdRenderType(AdSourceConfigBase sourceConfig) {
        // Every source config gets render type 1, whatever it contains.
        return 1;
    }

    /**
     * Loads nothing, and neither does loadSplashAd below; torch ads come only through the
     * IAdDataListener overload.
     */
    @Override
    public void loadAd(Context context, AdSourceConfigBase sourceConfig, AdViewListener adViewListener, IAdStateListener adStateListener) {
    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase sourceConfig, ViewGroup adContainer, ISplashAdStateListener flashAdStateListener) {
    }

    @Override
    public void destroy() {
        // The null check means a second destroy, or one before any load, does nothing.
        if (mSemiNativeAdLoader != null) {
            mSemiNativeAdLoader.destroy();
            mSemiNativeAdLoader = null;
        }
    }

    /**
     * Receives the loader callbacks for one request. It also serves as the IAdRequestNative that
     * identifies that request to dataListener, with its code id, scene id and provider name.
     */
    private class TorchNativeAdListener implements TorchAdLoaderListener<List<TorchSemiNativeAd>>, IAdRequestNative {
        public IAdDataListener dataListener;
        public AdSourceConfigBase sourceConfig;

        public TorchNativeAdListener(IAdDataListener dataListener, AdSourceConfigBase sourceConfig) {
            this.dataListener = dataListener;
            this.sourceConfig = sourceConfig;
        }

        @Override
        public void onAdLoadFailed(int errorCode, String errorMsg) {
            // With no listener, the failure is dropped.
            if (dataListener != null) {
                dataListener.onError(this, errorCode, errorMsg);
            }
        }

        @Override
        public void onAdLoadSuccess(List<TorchSemiNativeAd> semiNativeAds) {
            if (dataListener != null) {
                // A null or empty result reports error -2 "no data" and returns without calling
                // onAdLoad.
                if (semiNativeAds == null || semiNativeAds.size() <= 0) {
                    dataListener.onError(this, -2, "no data");
                    return;
                }

                // Each returned ad becomes one TorchDataBinder sharing the same sourceConfig; for
                // example, three ads give a list of three binders.
                dataListener.onAdLoad(this, TorchDataBinder.createBinders(semiNativeAds, sourceConfig));
            }
        }

        @Override
        public String getCodeId() {
            // A null sourceConfig gives a null code id, as it also does for the scene id below.
            return sourceConfig == null ? null : sourceConfig.getCodeId();
        }

        @Override
        public String getSceneId() {
            return sourceConfig != null ? sourceConfig.getSceneId() : null;
        }

        @Override
        public String getAdProvider() {
            return "torch";
        }

        @Override
        public INativeAd getNativeAd() {
            // Builds a new INativeAd on each call.
            return NativeAdFactory.create(this);
        }
    }
}
