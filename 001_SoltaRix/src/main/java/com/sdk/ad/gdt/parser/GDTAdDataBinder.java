/*
 * Adapts a loaded NativeUnifiedADData to the IAdDataBinder and IAdRequestNative contracts used by
 * the ad layer, and also acts as the video preload listener for it. The constructor copies the
 * ad's eCPM into the config, wraps the data in a GdtNativeAd, and, unless it is itself a detail
 * binder, creates a GdtAdDetailDataBinder over the same data and config. bindAction registers the
 * container and clickable views with the SDK and routes SDK events and the close button to the
 * caller's state listener. The videoCached and videoListener fields let the cache event reach the
 * listener whether preload finishes before or after bindMediaView is called.
 */
package com.sdk.ad.gdt.parser;

import SoltaRix.AdBinderHelper;
import SoltaRix.AdConfig;
import SoltaRix.AdWebViewClient;
import SoltaRix.AppContextHolder;
import SoltaRix.ClickListenerHook;
import SoltaRix.CloseClickListener;
import SoltaRix.DebugFlags;
import SoltaRix.GdtNativeEventListener;
import SoltaRix.AdLogger;
import SoltaRix.MediaViewListener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IAdVideoListener;
import com.sdk.ad.gdt.bean.GdtNativeAd;

import java.util.List;

/**
 * Description: 广点通广告数据
 */
public class GDTAdDataBinder implements IAdDataBinder, IAdRequestNative, VideoPreloadListener {

	/**
	 * The SDK ad object that every lifecycle, binding and video call forwards to; onResumedAd
	 * resumes it and onReleaseAd destroys it.
	 */
	public NativeUnifiedADData adData;
	public AdSourceConfigBase config;
	public IAdVideoListener videoListener;
	/**
	 * Set once preload reports success, so that a listener passed to bindMediaView later still
	 * gets onVideoCached.
	 */
	public boolean videoCached;
	/**
	 * View last handed to onViewAttached; it is passed as the view argument of click and detail
	 * callbacks and is null until then.
	 */
	public View attachedView;
	public INativeAd nativeAd;
	/**
	 * True only for the detail binder; it stops that binder from creating its own detail binder,
	 * so nesting ends after one level.
	 */
	public final boolean detailMode;
	public IAdDataBinder detailBinder;

	public GDTAdDataBinder(NativeUnifiedADData adData, AdSourceConfigBase config) {
		this(adData, config, false);
	}
	
	public GDTAdDataBinder(NativeUnifiedADData adData, AdSourceConfigBase config, boolean detailMode) {
		this.adData = adData;
		this.config = config;
		this.nativeAd = new GdtNativeAd(this.adData);
		// The price is written into the shared config as soon as the binder exists, before any
		// view is bound.
		config.setCpm(adData.getECPM());
		this.detailMode = detailMode;
		if(!detailMode){
			// The detail binder shares this binder's ad data and config; getDetailBinder returns
			// it, and it stays null when detailMode is true.
			detailBinder = new GdtAdDetailDataBinder(adData, config);
		}
		// 视频广告预加载素材
		if(this.adData.getAdPatternType() == 2){
			this.adData.preloadVideo(this);
		}
	}

	/**
	 * Static readers of a binder's fields; videoListenerOf returns null until bindMediaView has
	 * stored a listener.
	 */
	public static INativeAd nativeAdOf(GDTAdDataBinder binder) {
		return binder.nativeAd;
	}

	public static NativeUnifiedADData adDataOf(GDTAdDataBinder binder) {
		return binder.adData;
	}

	public static IAdVideoListener videoListenerOf(GDTAdDataBinder binder) {
		return binder.videoListener;
	}

	@Override
	public String getSceneId() {
		// A null config gives a null id here instead of throwing.
		return config != null ? config.getSceneId() : null;
	}
	
	@Override
	public String getCodeId() {
		return config != null ? config.getCodeId() : null;
	}
	
	@Override
	public String getAdProvider() {
		return "gdt_native";
	}

	@Override
	public Context getPluginContext() {
		return AppContextHolder.getContext();
	}
	
	@Override
	public boolean isRegisterAtyLifecycleCallback() {
		return true;
	}
	
	@Override
	public IAdDataBinder getDetailBinder() {
		return detailBinder;
	}

	@Override
	public AdWebViewClient.Listener getWebviewStateListener() {
		return AdBinderHelper.getWebviewStateListener(this);
	}
	
	@Override
	public boolean isDarkMode() {
		return config.isDarkMode();
	}
	
	@Override
	public boolean isLimitImgHeight() {
		return config.isLimitImgHeight();
	}
	
	@Override
	public boolean isAdActivity(Activity activity) {
		// True for ADActivity and any subclass of it.
		return activity instanceof ADActivity;
	}
	
	@Override
	public INativeAd getNativeAd() {
		return nativeAd;
	}
	
	@Override
	public IAdRequestNative getAdRequestNative() {
		return this;
	}
	
	@Override
	public void onViewAttached(View view) {
		this.attachedView = view;
	}
	
	@Override
	public void changeDownloadStatus() {
		
	}

	@Override
	public void setAdDownloadListener(IAdDownloadListener downloadListener) {
		
	}

	@Override
	public void onResumedAd() {
		if (adData != null) {
			adData.resume();
		}
	}

	@Override
	public void onReleaseAd() {
		if (adData != null) {
			adData.destroy();
		}
	}

	@Override
	public void binViewId(AdConfig config) {
		AdBinderHelper.bindViewId(this, config);
	}
	
	@Override
	public View getAdContainer(Context context, int appearance) {
		// Appearance 0 gives the root container and 1 gives the video view; any other value
		// returns null. bindAction expects adRoot's first child to be the NativeAdContainer, and
		// bindMediaView casts its view to MediaView.
		switch (appearance) {
		case 0:
			return new NativeAdContainer(context);
		case 1:
			return new MediaView(context);
		}
		return null;
	}
	
	@Override
	public void bindAction(Activity activity, ViewGroup adRoot, List<View> clickableViews, List<View> creativeViews, View closeButton,
						   IAdStateListener listener) {
		NativeAdContainer container = null;
		try {
			// The cast succeeds only when the first child of adRoot is the NativeAdContainer made
			// by getAdContainer with appearance 0.
			container = (NativeAdContainer) adRoot.getChildAt(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		adData.bindAdToView(container.getContext(), container, null, clickableViews);
		// GdtNativeEventListener receives this binder, the state listener and the creative views,
		// and turns SDK ad events into calls on that listener.
		adData.setNativeAdEventListener(new GdtNativeEventListener(this, listener, creativeViews));

		// 已有点击监听时通过hook保留原监听，否则直接设置
		if(closeButton != null){
			if(closeButton.hasOnClickListeners()){
				// CloseClickListener is given this binder and the state listener, so a close tap
				// can be reported for this ad.
				ClickListenerHook.hookClickListener(closeButton,
						new CloseClickListener(this, listener));
			}else{
				closeButton.setOnClickListener(new CloseClickListener(this, listener));
			}
		}
	}

	@Override
	public void bindMediaView(View mediaView, final IAdVideoListener listener) {
		// The listener is stored before binding so that an onVideoCached arriving later can reach
		// it.
		this.videoListener = listener;
		bindVideoToView((MediaView) mediaView);
		// Replays a cache event that came before the listener existed. For example, if preload
		// finishes right after construction and bindMediaView is called later, the event is sent
		// from here; if preload finishes after binding, onVideoCached sends it instead.
		if (videoCached && listener != null) {
			listener.onVideoCached();
		}
	}

	@Override
	public void onVideoCached() {
		//该视频请求广告素材已经预加载到本地缓存
		AdLogger.log(adData.getTitle() + " onVideoCached ");
		this.videoCached = true;
		if (videoListener != null) {
			videoListener.onVideoCached();
		}
	}

	@Override
	public void onVideoCacheFailed(int code, String msg) {
		//当视频素材下载异常时会回调该方法
		AdLogger.log(adData.getTitle() + " onVideoCacheFailed " + "error: " + msg);
	}

	public final void bindVideoToView(MediaView mediaView) {
		VideoOption.Builder builder = new VideoOption.Builder();
		// Autoplay policy 0 is passed as given. The video starts muted, with cover image, progress
		// bar and detail page enabled and user controls off. MediaViewListener is given this
		// binder and the view.
		builder.setAutoPlayPolicy(0);
		builder.setAutoPlayMuted(true);
		builder.setNeedCoverImage(true);
		builder.setNeedProgressBar(true);
		builder.setEnableDetailPage(true);
		builder.setEnableUserControl(false);
		VideoOption option = builder.build();
		adData.bindMediaView(mediaView, option, new MediaViewListener(this, mediaView));
	}

	public void notifyAdClicked(IAdStateListener l) {
		// When debug logging is on, the app name is logged, or the title if the app name is empty.
		if (DebugFlags.enabled) {
			AdLogger.log("[GDTAdDataBinder|onADClicked] "
					+ (!TextUtils.isEmpty(nativeAd.getAppName()) ? nativeAd.getAppName() :
							adData.getTitle()));
		}
		// A null listener means the click is dropped without a callback; the detail subclass
		// overrides this method to report onDetailClick instead.
		if(l != null){
			l.onADClicked(this, attachedView);
		}
	}
}
