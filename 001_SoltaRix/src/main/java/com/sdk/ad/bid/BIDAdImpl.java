/*
 * Loads ads through a bid loader and can race the bid result against a backup source. loadAd
 * builds an AdBidRequest from the config: the code id, the mapped position, the width as ad type
 * and the height as priority. It sends the request through a lazily created BidAdLoader. When both
 * a backup config and a backup impl are given, it also starts the backup load with the same
 * wrapper, so both results meet in BidAdDataListenerWrapper's shared flags. Splash loads build the
 * same request plus a timeout and use a single-ad callback. init, the view-based loadAd and
 * destroy do nothing.
 */
package com.sdk.ad.bid;

import SoltaRix.AdBidRequest;
import SoltaRix.AdPosTypeMapper;
import SoltaRix.BidAdLoader;
import SoltaRix.DelayedAdLoadTask;
import SoltaRix.NativeAdFactory;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.sdk.ad.base.AbstractBaseSdkImp;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.bid.config.BIDAdSourceConfig;

import java.util.List;

public class BIDAdImpl extends AbstractBaseSdkImp {

    /**
     * Forwards loads and errors to the wrapped listener only when it is non-null, and reports
     * "bid" as provider. It returns null ids when config is null.
     */
    public static class BaseBidAdDataListenerWrapper implements IAdDataListener,IAdRequestNative{
        public BIDAdSourceConfig config = null;
        public IAdDataListener listener = null;

        public BaseBidAdDataListenerWrapper(BIDAdSourceConfig config,
                                               IAdDataListener listener) {
            this.config = config;
            this.listener = listener;
        }
        @Override
        public String getCodeId() {
            return config!=null?config.getCodeId():null;
        }

        @Override
        public String getSceneId() {
            return config!=null?config.getSceneId():null;
        }

        @Override
        public void onAdLoad(IAdRequestNative adRequest, List<IAdDataBinder> ads) {
            if(this.listener!=null)
            this.listener.onAdLoad(adRequest, ads);
        }
        @Override
        public void onError(IAdRequestNative adRequest, int code, String errMsg) {
            if(this.listener!=null)
            this.listener.onError(adRequest, code, errMsg);
        }

        @Override
        public String getAdProvider() {
            return "bid";
        }

        @Override
        public INativeAd getNativeAd() {
            return NativeAdFactory.create(this);
        }
    }

    /**
     * Each instance serves one loadAd call and holds that race's state: a load flag and a fail
     * flag per side, the delayed task for an early backup result, and whether anything has been
     * dispatched.
     */
    public static class BidAdDataListenerWrapper extends BaseBidAdDataListenerWrapper{

        /**
         * Static, so all wrappers share one handler; posted tasks run on the main thread.
         */
        public static Handler mainHandler = new Handler(Looper.getMainLooper());
        public boolean bidLoaded = false;
        public boolean otherLoaded = false;
        public boolean bidFailed = false;
        public boolean otherFailed = false;
        public Runnable pendingLoad;
        public boolean dispatched = false;

        public BidAdDataListenerWrapper(BIDAdSourceConfig config, IAdDataListener listener) {
            super(config, listener);
        }

        @Override
        public String getAdProvider() {
            return super.getAdProvider();
        }

        @Override
        public String getCodeId() {
            return super.getCodeId();
        }

        @Override
        public String getSceneId() {
            return super.getSceneId();
        }

        @Override
        public void onAdLoad(IAdRequestNative adRequest, List<IAdDataBinder> ads) {
            if(listener==null){
                return;
            }
            // Only a provider string exactly equal to "bid" counts as the bid side, and every
            // other provider counts as the backup side.
            if("bid".equals(adRequest.getAdProvider())){
                bidLoaded = true;
            }else{
                otherLoaded = true;
            }
            // The bid side wins outright when it loads before any backup result.
            if(bidLoaded&&!otherLoaded){
                listener.onAdLoad(adRequest,ads);
                dispatched = true;
                return;
            }
            // A backup result goes out at once if bid already failed. Otherwise it is held for 500
            // ms while bid is still pending.
            if(otherLoaded){
                if(bidFailed){
                    listener.onAdLoad(adRequest,ads);
                    dispatched = true;
                }else if(!bidLoaded) {
                    // wait a little for the bid result before dispatching the other source
                    pendingLoad = new DelayedAdLoadTask(this,adRequest,ads);
                    // Example: backup loads at 0 ms, so the task is queued for 500 ms; if bid
                    // loads at 200 ms, the branch below removes the task.
                    mainHandler.postDelayed(pendingLoad,500L);
                } else if(bidLoaded){
                    //If bid loaded before. then dispatch the loaded msg immediately.
                    mainHandler.removeCallbacks(pendingLoad);
                    // Reached when both sides have loaded: the held backup task is removed, and
                    // this call's ads go out only if nothing was dispatched before. For example, a
                    // bid arriving after the backup is sent here.
                    if(!dispatched){
                        listener.onAdLoad(adRequest,ads);
                    }
                }
            }
        }

        @Override
        public void onError(IAdRequestNative adRequest, int code, String errMsg) {
            if(listener==null){
                return;
            }
            if("bid".equals(adRequest.getAdProvider())){
                bidFailed = true;
            }else{
                otherFailed = true;
            }
            // Only when both sides fail does the listener see an error, and it carries the code
            // and message of the later failure.
            if(bidFailed&&otherFailed) {
                listener.onError(adRequest, code, errMsg);
                return;
            }
            // A backup that loaded earlier and is still held is run now instead of waiting out the
            // 500 ms. Nothing runs if it was already dispatched.
            if(otherLoaded&&bidFailed){
                //other Loaded
                //If bid failed before. then dispatch the loaded msg immediately.
                mainHandler.removeCallbacks(pendingLoad);
                if(!dispatched){
                    if(pendingLoad!=null){
                        pendingLoad.run();
                    }
                }
            }


        }
    }


    public BidAdLoader mBIDSDK;


    @Override
    public void init(Context context, AdAppConfigBase appConfig, IFileProviderImpl fileProvider) {

    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase mainConfig, AdSourceConfigBase backupConfig, IAdSdkImplement backupImpl, IAdDataListener listener) {
        // The cast requires the main config to be a BIDAdSourceConfig.
        BIDAdSourceConfig config = (BIDAdSourceConfig) mainConfig;
        BaseBidAdDataListenerWrapper realListener = null;
        // The racing wrapper is used only when both backup arguments are present; otherwise
        // results are forwarded unchanged.
        if(backupConfig!=null&&backupImpl!=null) {
            realListener = new BidAdDataListenerWrapper(config, listener);
        }else{
            realListener = new BaseBidAdDataListenerWrapper(config,listener);
        }

        AdBidRequest.AdBidRequestBuilder builder = new AdBidRequest.AdBidRequestBuilder(config.getCodeId());
        builder.withPosition(AdPosTypeMapper.map(config.getAdPosType()));
        // Width is passed as the ad type and height as the priority.
        builder.withAdType(config.getAdWidth());
        builder.withPriority(config.getAdHeight());

        AdBidRequest request = builder.build();

        BIDNativeAdListener bidNativeAdListener = new BIDNativeAdListener(config,realListener);
        if(mBIDSDK==null){
            mBIDSDK = new BidAdLoader();
        }

        mBIDSDK.loadBidAds(request,bidNativeAdListener);

        // The backup gets the same wrapper and no backup of its own, so there is at most one
        // fallback level.
        if(backupConfig!=null&&backupImpl!=null){
            backupImpl.loadAd(context,backupConfig,null,null,realListener);
        }
    }

    @Override
    public void loadAd(Context context, AdSourceConfigBase config, AdViewListener listener, IAdStateListener stateListener) {

    }

    @Override
    public void loadSplashAd(Context context, AdSourceConfigBase config, ViewGroup container, ISplashAdStateListener stateListener) {
        BIDAdSourceConfig bidAdSourceConfig = (BIDAdSourceConfig) config;

        AdBidRequest.AdBidRequestBuilder builder = new AdBidRequest.AdBidRequestBuilder(bidAdSourceConfig.getCodeId());
        builder.withPosition(AdPosTypeMapper.map(bidAdSourceConfig.getAdPosType()));
        builder.withAdType(bidAdSourceConfig.getAdWidth());
        builder.withPriority(bidAdSourceConfig.getAdHeight());
        // The splash timeout from the config becomes the request timeout.
        builder.withTimeoutMillis((long) bidAdSourceConfig.getSplashTimeout());
        AdBidRequest request = builder.build();

        BIDSplashAdListener bidNativeAdListener = new BIDSplashAdListener(bidAdSourceConfig,stateListener);
        if(mBIDSDK==null){
            mBIDSDK = new BidAdLoader();
        }
        mBIDSDK.loadSingleBidAd(request,bidNativeAdListener);

    }

    @Override
    public int getAdRenderType(AdSourceConfigBase config) {
        // Returns 1 for any config.
        return 1;
    }

    @Override
    public void destroy() {

    }

}
