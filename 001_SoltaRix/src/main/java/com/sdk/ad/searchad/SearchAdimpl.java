/*
 * Search-ad source: init turns the configured app key plus the general parameter string into a
 * request URL, and loadAd sends that URL with the code id to BidRequestRouter, leaving the
 * response to a SearchAdLoadCallback. init must run first; while no URL exists, loadAd reports an
 * error to the data listener instead of requesting. The banner and splash loaders and destroy do
 * nothing for this source.
 */
package com.sdk.ad.searchad;

import SoltaRix.BidRequestRouter;
import SoltaRix.NativeAdFactory;
import SoltaRix.SearchAdLoadCallback;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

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
import com.sdk.ad.searchad.config.SearchAdAppConfig;

import java.net.URI;

/**
 * @describe 搜索广告
 */
public class SearchAdimpl extends AbstractBaseSdkImp implements IAdRequestNative{

    /**
     * Preference key; the binder reads the same string literal when it appends the user code.
     */
    public static final String KEY_FIRST_REQUEST_TIME = "first_request_time";

    public String sceneId;
    public String codeId;
    public String m2;
    public String generalParam;
    public String url;

    /**
     * generalParam is later appended to the app key as is, with no separator added.
     */
    public SearchAdimpl(String generalParam) {
        this.generalParam = generalParam;
    }

    @Override
    public void init(Context context, AdAppConfigBase appConfig, IFileProviderImpl provider) {

        SearchAdAppConfig searchAdAppConfig = (SearchAdAppConfig) appConfig;

        m2 = searchAdAppConfig.getM2();
        String appKey = appConfig.getAppKey();

        // An empty key, or one that fails URI parsing, leaves url null, which loadAd treats as not
        // configured.
        if (TextUtils.isEmpty(appKey))
            return;
        try {
            // The parsed URI is discarded; the constructor runs only to reject keys with illegal
            // URI syntax.
            URI uri = new URI(appKey);
        } catch (Throwable e) {
            return;
        }
        url = appKey + generalParam;
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase configBase, AdViewListener adViewListener, IAdStateListener adStateListener) {

    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase configBase, ViewGroup adContainer, ISplashAdStateListener splashAdStateListener) {

    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase sourceConfig, AdSourceConfigBase combineConfig, IAdSdkImplement adImpl, IAdDataListener dataListener) {

        // Reports error code -1 with a message saying the app key is not configured.
        if (url==null){

            dataListener.onError(this,-1,"搜索广告未配置AppKey");
            return;
        }
        // Stored so getCodeId and getSceneId report the ids of the latest request; the code id is
        // then appended as a query pair, so codeId 42 adds "&codeid=42" to the stored url.
        sceneId = sourceConfig.getSceneId();
        codeId = sourceConfig.getCodeId();
        //sdk请求广告获取广告数据
        BidRequestRouter.request(url + "&codeid=" + codeId, new SearchAdLoadCallback(this, dataListener, context, sourceConfig));
    }

    @Override
    public String getCodeId() {
        return codeId;
    }

    @Override
    public String getSceneId() {
        return sceneId;
    }


    @Override
    public void destroy() {

    }


    @Override
    public INativeAd getNativeAd() {
        return NativeAdFactory.create(this);
    }


    @Override
    public String getAdProvider() {
        return "searchad";
    }

    @Override
    public int getAdRenderType(AdSourceConfigBase sourceConfig) {
        // Reports render type 1 for every source config.
        return 1;
    }
}
