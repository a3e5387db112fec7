/*
 * Detail-page form of GDTAdDataBinder, built by the normal binder's constructor over the same ad
 * data and config with detailMode true, so it creates no nested binder. It binds views exactly
 * like the parent, then reports onDetailShow, and it sends clicks to onDetailClick rather than
 * onADClicked.
 */
package com.sdk.ad.gdt.parser;

import SoltaRix.DebugFlags;
import SoltaRix.AdLogger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.List;

public class GdtAdDetailDataBinder extends GDTAdDataBinder {
	
	public GdtAdDetailDataBinder(NativeUnifiedADData adData, AdSourceConfigBase config) {
		super(adData, config, true);
	}

	@Override
	public void bindAction(Activity activity, ViewGroup adRoot, List<View> clickableViews, List<View> creativeViews, View closeButton, IAdStateListener listener) {
		super.bindAction(activity, adRoot, clickableViews, creativeViews, closeButton, listener);
		if (listener != null) {
			// attachedView is null here unless onViewAttached was called before binding.
			listener.onDetailShow(this, attachedView);
		}

	}

	@Override
	public void notifyAdClicked(IAdStateListener l) {
		if (DebugFlags.enabled) {
			AdLogger.log("[GDTAdDataDetailBinder|onADClicked]");
		}
		if(l != null){
			l.onDetailClick(this, attachedView);
		}
	}
}
