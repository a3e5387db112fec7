/*
 * Connects the GDT ad library to the shared SDK base class. init registers the app key once. Each
 * load method picks a GDT ad type from the config's position type, builds the library object with
 * a listener wrapper and starts the request. Results arrive asynchronously through those wrappers,
 * which pass the request itself to the caller's listeners as the IAdRequestNative identity (code
 * id, scene id, provider "gdt"). Jump and interstitial loads with a position type they do not
 * handle are rejected at once with error -277.
 */
package com.sdk.ad.gdt;

import SoltaRix.AdActivityLauncher;
import SoltaRix.ActivityContextHelper;
import SoltaRix.AppContextHolder;
import SoltaRix.AppKeyStore;
import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;
import SoltaRix.NativeAdFactory;
import SoltaRix.SplashAdContainer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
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
import com.sdk.ad.base.listener.IInterstitialAdDataInnerListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.gdt.bean.GdtFullVideoAdWrapper;
import com.sdk.ad.gdt.bean.GdtRewardVideoAdWrapper;
import com.sdk.ad.gdt.config.GDTAdSourceConfigBase;
import com.sdk.ad.gdt.listener.FullVideoADListenerWrapper;
import com.sdk.ad.gdt.listener.GDTNativeAdUnifiedListener;
import com.sdk.ad.gdt.listener.RequestRewardVideoADListenerWrapper;
import com.sdk.ad.gdt.listener.UnifiedInterstitialADListenerWrapper;

import java.util.ArrayList;
import java.util.List;

public class GDTAdImpl extends AbstractBaseSdkImp {
	/**
	 * Makes init run its setup at most once per instance. The flag is set before the config check,
	 * so a first call with a null config still marks the instance as initialised, and a later call
	 * that has a config returns early.
	 */
	public boolean mInited = false;

	/**
	 * The key is written to AppKeyStore.appKey before GDTADManager.initWith is called, so the
	 * library gets the same value other code reads from the store. The context is passed through
	 * AdActivityLauncher.wrapContext first.
	 */
	@Override
	public void init(Context context, AdAppConfigBase config, IFileProviderImpl provider) {
		if (mInited) {
			return;
		}
		mInited = true;
		if (config != null) {
			context = AdActivityLauncher.wrapContext(context);
			AppKeyStore.appKey = config.getAppKey();
			GDTADManager.getInstance().initWith(context, AppKeyStore.appKey);
		}
	}

	/**
	 * For example, a config with position type 0 or 5 yields 1, and only type 1 yields 2.
	 */
	@Override
	public int getAdRenderType(AdSourceConfigBase adConfig) {
		// position type 1 is rendered from a template, everything else is self-rendered
		if (adConfig.getAdPosType() == 1) {
			return 2;
		}
		return 1;
	}

	/**
	 * Only position type 0 loads anything. For any other type the method returns without calling
	 * the listener. The config is cast to GDTAdSourceConfigBase, so a config of another class
	 * throws ClassCastException here.
	 */
	@Override
	public void loadAd(Context context, AdSourceConfigBase adConfig, AdSourceConfigBase nextAdConfig, IAdSdkImplement adImplement, IAdDataListener listener) {
		context = AdActivityLauncher.getInstance().beforeLoadAd(context, "gdt");
		if (adConfig.getAdPosType() == 0) {
			NativeUnifiedAD gdtNativeUnifiedAd;
			GDTNativeAdUnifiedListener gdtFeedListener = new GDTNativeAdUnifiedListener(listener, (GDTAdSourceConfigBase) adConfig);
			// The unified native ad is built with the application context, not the activity that
			// was passed in.
			gdtNativeUnifiedAd = new NativeUnifiedAD(context.getApplicationContext(), adConfig.getCodeId(), gdtFeedListener);
			gdtNativeUnifiedAd.setVideoPlayPolicy(1);
			gdtNativeUnifiedAd.setVideoADContainerRender(1);
			// loadData runs only after both policies are set and asks for adConfig.getAdCount()
			// ads; results reach listener through GDTNativeAdUnifiedListener.
			gdtNativeUnifiedAd.loadData(adConfig.getAdCount());
		}
	}

	/**
	 * Position type 5 loads a reward video and type 105 loads a full-screen video through
	 * UnifiedInterstitialAD. Any other type reports -277 synchronously, and only when listener is
	 * non-null.
	 */
	@Override
	public void loadJumpAd(Activity activity, AdSourceConfigBase adConfig, IJumpAdDataListener listener) {
		Context context = AdActivityLauncher.getInstance().beforeLoadAd(activity, "gdt");
		if (adConfig.getAdPosType() == 5) {
			GdtRewardVideoAdWrapper gdtRewardVideoAdWrapper = new GdtRewardVideoAdWrapper();
			GDTAdSourceConfigBase gdtAdSourceConfig = (GDTAdSourceConfigBase) adConfig;
			RequestRewardVideoADListenerWrapper rewardVideoListener = new RequestRewardVideoADListenerWrapper(gdtAdSourceConfig, gdtRewardVideoAdWrapper, listener);
			RewardVideoAD rewordVideo = new RewardVideoAD(context, adConfig.getCodeId(), rewardVideoListener, true);
			// The wrapper gets the ad before loadAD, so the listener that holds the wrapper can
			// reach the ad as soon as the load callback fires.
			gdtRewardVideoAdWrapper.setAd(rewordVideo);
			rewordVideo.loadAD();
		} else if (adConfig.getAdPosType() == 105) {
			GdtFullVideoAdWrapper gdtFullVideoAdWrapper = new GdtFullVideoAdWrapper();
			FullVideoADListenerWrapper gdtFullVideoListener = new FullVideoADListenerWrapper(listener, adConfig);

			// The full-screen ad is built with an Activity taken from the context that
			// beforeLoadAd returned.
			UnifiedInterstitialAD fullVideoAd = new UnifiedInterstitialAD(ActivityContextHelper.getActivity(context), adConfig.getCodeId(), gdtFullVideoListener);
			VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
			videoOptionBuilder.setAutoPlayMuted(false)
					.setDetailPageMuted(false)
					.setAutoPlayPolicy(1);
			fullVideoAd.setVideoOption(videoOptionBuilder.build());
			gdtFullVideoAdWrapper.setAd(fullVideoAd);
			// The wrapper is linked to both the ad and the listener before loadFullScreenAD, so
			// callbacks can find it.
			gdtFullVideoListener.setAdWrapper(gdtFullVideoAdWrapper);
			fullVideoAd.loadFullScreenAD();
		} else {
			if (listener != null) {
				listener.onError(buildAdRequestNative(adConfig), -277, "不支持的AdPosType");
			}
		}
	}

	/**
	 * adContainer is handed only to hookRootViewBase, together with the original context. The
	 * SplashAD itself is built from the activity of the context that beforeLoadAd returned and
	 * gets no container.
	 */
	@Override
	public void loadSplashAd(Context context, AdSourceConfigBase adConfig, final ViewGroup adContainer, ISplashAdStateListener listener) {
		Context loadContext = AdActivityLauncher.getInstance().beforeLoadAd(context, "gdt");
		AdActivityLauncher.getInstance().hookRootViewBase(context, adContainer);
		GDTSplashADListener gdtSplashListener = new GDTSplashADListener(listener, adConfig);
		SplashAD splashAd = new SplashAD(ActivityContextHelper.getActivity(loadContext), adConfig.getCodeId(), gdtSplashListener, 0);
		// setSplashAd must run before the fetch, because onADLoaded reads getECPM from the stored
		// ad and the holder must already wrap it.
		gdtSplashListener.setSplashAd(splashAd);
		// only fetch here; showing happens later through the listener's native ad holder
		splashAd.fetchAdOnly();
	}

	@Override
	public void requestInterstitialAd(Activity activity, AdSourceConfigBase adConfig, IInterstitialAdDataInnerListener listener, IAdStateListener stateListener) {
		Context context = AdActivityLauncher.getInstance().beforeLoadAd(activity, "gdt");
		// Only position type 7 is loaded; any other type goes to the -277 branch below.
		if (adConfig.getAdPosType() == 7) {
			UnifiedInterstitialADListenerWrapper gdtUnifiedInterstitialListener = new UnifiedInterstitialADListenerWrapper(listener, stateListener, adConfig);
			final UnifiedInterstitialAD iad = new UnifiedInterstitialAD(ActivityContextHelper.getActivity(context), adConfig.getCodeId(), gdtUnifiedInterstitialListener);
			// The listener receives the ad before loadAD so its callbacks can act on it.
			gdtUnifiedInterstitialListener.setUnifiedAd(iad);
			iad.loadAD();
		} else {
			if (listener != null) {
				listener.onError(buildAdRequestNative(adConfig), -277, "不支持的AdPosType");
			}
		}
	}

	/**
	 * Unlike the other loaders, this one accepts every position type. It requests
	 * adConfig.getAdCount() express views at the configured size, with muted auto-play.
	 */
	@Override
	public void loadAd(Context context, AdSourceConfigBase adConfig, AdViewListener listener, IAdStateListener adStateListener) {
		context = AdActivityLauncher.getInstance().beforeLoadAd(context, "gdt");
		GDTNativeAdListener adListener = new GDTNativeAdListener(listener, adStateListener, adConfig);
		NativeExpressAD nativeAD2 = new NativeExpressAD(context.getApplicationContext(), getAdSize(adConfig), adConfig.getCodeId(), adListener);
		nativeAD2.setVideoOption(new VideoOption.Builder()
				.setAutoPlayPolicy(0)
				.setAutoPlayMuted(true).build());
		nativeAD2.setVideoPlayPolicy(1);
		nativeAD2.loadAD(adConfig.getAdCount());
	}

	/**
	 * Width and height pass through unchanged; for example, a config of 640 by 0 gives ADSize(640,
	 * 0).
	 */
	private ADSize getAdSize(AdSourceConfigBase adConfig) {
		int width = adConfig.getAdWidth();
		int height = adConfig.getAdHeight();
		return new ADSize(width, height);
	}

	@Override
	public void destroy() {

	}

	/**
	 * Forwards SplashADListener callbacks to ISplashAdStateListener, passing itself as the request
	 * and nativeAdHolder as the ad. The present and tick callbacks are ignored.
	 */
	private class GDTSplashADListener implements SplashADListener, IAdRequestNative {
		public ISplashAdStateListener stateListener;
		public AdSourceConfigBase config;
		public SplashAD splashAd;
		/**
		 * The holder is created with AppContextHolder's context when the listener is constructed,
		 * and receives the SplashAD later through setSplashAd.
		 */
		public SplashAdContainer nativeAdHolder = new SplashAdContainer(AppContextHolder.getContext());

		public GDTSplashADListener(final ISplashAdStateListener stateListener, AdSourceConfigBase config) {
			this.stateListener = stateListener;
			this.config = config;
		}

		public void setSplashAd(SplashAD splashAd) {
			this.splashAd = splashAd;
			nativeAdHolder.setNativeAd(splashAd);
		}

		@Override
		public void onADDismissed() {
			if (stateListener != null) {
				stateListener.onADDismissed(this);
			}
		}

		@Override
		public void onNoAD(AdError error) {
			if (stateListener != null) {
				// The error code and message are forwarded straight from AdError, without the -2
				// mapping the native listener uses.
				stateListener.onError(this, error.getErrorCode(), error.getErrorMsg());
			}
		}

		@Override
		public void onADPresent() {
		}

		@Override
		public void onADClicked() {
			if (stateListener != null) {
				stateListener.onADClicked(this);
			}
		}

		@Override
		public void onADTick(long l) {
		}

		/**
		 * Exposure, not onADPresent, is the callback that reports the splash as shown.
		 */
		@Override
		public void onADExposure() {
			if (stateListener != null) {
				stateListener.onAdShow(this, nativeAdHolder);
			}
		}

		@Override
		public void onADLoaded(long l) {
			// The eCPM is stored in the config before the listener is notified, so a listener that
			// reads the config sees the value.
			config.setCpm(splashAd.getECPM());
			if (stateListener != null) {
				stateListener.onAdLoad(this, nativeAdHolder);
			}
		}

		@Override
		public String getCodeId() {
			return config == null ? null : config.getCodeId();
		}

		@Override
		public String getSceneId() {
			return config == null ? null : config.getSceneId();
		}

		@Override
		public String getAdProvider() {
			return "gdt";
		}

		@Override
		public INativeAd getNativeAd() {
			// Each call builds a new INativeAd from this request.
			return NativeAdFactory.create(this);
		}
	}

	/**
	 * Splits the express callbacks between two listeners. viewListener gets the loaded views and
	 * load failures. stateListener gets errors, render failures, exposure, clicks and closes.
	 */
	private class GDTNativeAdListener implements NativeExpressAD.NativeExpressADListener, IAdRequestNative {
		public AdViewListener viewListener;
		public IAdStateListener stateListener;
		public AdSourceConfigBase config;

		public GDTNativeAdListener(AdViewListener listener, IAdStateListener adStateListener, AdSourceConfigBase config) {
			viewListener = listener;
			stateListener = adStateListener;
			this.config = config;
		}

		@Override
		public void onNoAD(AdError adError) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onNoAD] errorCode:" + adError.getErrorCode() + ", errorMsg:" + adError.getErrorMsg());
			if (viewListener != null) {
				// Both listeners get -2 with the message and code joined; for message "x" and code
				// 7 the text is "x,code:7".
				viewListener.onError(this, -2, adError.getErrorMsg() + ",code:" + adError.getErrorCode());
			}
			if (stateListener != null) {
				stateListener.onError(this, -2, adError.getErrorMsg() + ",code:" + adError.getErrorCode());
			}
		}

		@Override
		public void onADLoaded(List<NativeExpressADView> adList) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADLoaded] size:" + ((adList != null) ? adList.size() : 0));
			// handled becomes true for any non-empty list, even when viewListener is null. "no
			// data" is therefore sent only for a null or empty list, and stateListener is not told
			// about it.
			boolean handled = false;
			if (adList != null && adList.size() > 0) {
				if (viewListener != null) {
					List<View> listCache = new ArrayList<>();
					for (int i = 0; i < adList.size(); i++) {
						// Each view is rendered before it is handed over; the outcome arrives
						// later in onRenderSuccess or onRenderFail.
						adList.get(i).render();
						// The config's cpm is overwritten on each pass, so after three views it
						// holds the third view's eCPM.
						config.setCpm(adList.get(i).getECPM());
						listCache.add(adList.get(i));
					}
					viewListener.onLoadedView(this, listCache);
				}
				handled = true;
			}
			if (!handled) {
				if (viewListener != null) {
					viewListener.onError(this, -2, "no data");
				}
			}
		}

		@Override
		public void onRenderFail(NativeExpressADView adView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onRenderFail] " + adView.getBoundData().getTitle());
			if (stateListener != null) {
				// A render failure goes only to stateListener as -4; viewListener has already
				// received the view in onADLoaded.
				stateListener.onError(this, -4, "RenderFail!");
			}
		}

		/**
		 * Render success, overlay open or close, and leaving the app only log when
		 * DebugFlags.enabled is set; no listener is called for them.
		 */
		@Override
		public void onRenderSuccess(NativeExpressADView adView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onRenderSuccess] " + adView.getBoundData().getTitle());
		}

		@Override
		public void onADExposure(NativeExpressADView adView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADExposure] " + adView.getBoundData().getTitle());
			if (stateListener != null) {
				stateListener.onAdShow(this, adView);
			}
		}

		@Override
		public void onADClicked(NativeExpressADView nativeExpressADView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADClicked] " + nativeExpressADView.getBoundData().getTitle());
			if (stateListener != null) {
				stateListener.onADClicked(this, nativeExpressADView);
			}
		}

		@Override
		public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADCloseOverlay] " + nativeExpressADView.getBoundData().getTitle());
		}

		@Override
		public void onADClosed(NativeExpressADView nativeExpressADView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADClosed] " + nativeExpressADView.getBoundData().getTitle());
			// A close is reported to stateListener with the view that closed, so the caller can
			// remove that specific view.
			if (stateListener != null) {
				stateListener.onAdClosed(this, nativeExpressADView);
			}
		}

		@Override
		public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADLeftApplication] " + nativeExpressADView.getBoundData().getTitle());
		}

		@Override
		public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
			if (DebugFlags.enabled) AdLogger.log("[GdtAdImpl|onADOpenOverlay] " + nativeExpressADView.getBoundData().getTitle());
		}

		@Override
		public String getCodeId() {
			return config == null ? null : config.getCodeId();
		}

		@Override
		public String getSceneId() {
			return config == null ? null : config.getSceneId();
		}

		@Override
		public String getAdProvider() {
			return "gdt";
		}

		@Override
		public INativeAd getNativeAd() {
			// As in the splash listener, each call wraps this request in a new INativeAd.
			return NativeAdFactory.create(this);
		}
	}
}
