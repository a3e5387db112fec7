/*
 * Adds an app icon, app name and description to the base card. bindViews replaces the base lookup
 * without calling it, so sourceView and deleteButton stay null and the download button comes from
 * download_btn. bindAd runs the base binding before overwriting the title.
 */
package com.sdk.ad.view.template.base;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.R;

/**
 * 广告模板的基类，初始化一些控件
 */

public abstract class BaseTemplate3 extends BaseTemplate {
    public ImageView iconView;
    public TextView appNameText, appDescText;

    public BaseTemplate3(Context context, IAdDataBinder adDataBinder, IAdStateListener adStateListener) {
        super(context, adDataBinder, adStateListener);
    }

    @Override
    public void bindAd() {
        super.bindAd();
        // Replaces the description the base bindAd set with the ad title; titleView and
        // appNameText must exist in the layout, since both are used unchecked.
        titleView.setText(adDataBinder.getNativeAd().getTitle());
        ImageUtils.loadImageWithRadius(getResContent(), iconView, adDataBinder.getNativeAd().getIconUrl(), 10);
        String desc = adDataBinder.getNativeAd().getAppName();
        if (TextUtils.isEmpty(desc)) {
            // An empty app name falls back to the title.
            desc = adDataBinder.getNativeAd().getTitle();
        }
        appNameText.setText(desc);
        if (appDescText != null) {
            appDescText.setText(adDataBinder.getNativeAd().getDesc());
        }
    }

    @Override
    public void bindViews() {
        titleView = (TextView) findViewById(R.id.ad_title);
        iconView = (ImageView) findViewById(R.id.app_icon);
        appNameText = (TextView) findViewById(R.id.app_name);
        appDescText = (TextView) findViewById(R.id.app_desc);
        downloadButton = (TextView) findViewById(R.id.download_btn);
        adLogoView = (ImageView) findViewById(R.id.ad_logo);
    }
}
