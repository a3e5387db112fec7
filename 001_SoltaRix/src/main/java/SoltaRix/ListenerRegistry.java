package SoltaRix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo.plugin.advertising.impl.WeatherFloatView1;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.ISplashAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateListener;
import com.sdk.ad.view.template.AdBigImageTemplate12;
import com.sdk.ad.view.template.AdBigImageTemplate2;
import com.sdk.ad.view.template.AdBigImageTemplate3;
import com.sdk.ad.view.template.AdBigImageTemplate5;
import com.sdk.ad.view.template.AdBigImageTemplate6;
import com.sdk.ad.view.template.AdInterstitialRenderTemplate1;
import com.sdk.ad.view.template.AdTextTemplate;
import com.sdk.ad.view.template.AdViewTemplate1;
import com.sdk.ad.view.template.MultipleImgTemplate2;
import com.sdk.ad.view.template.R;
import com.sdk.ad.view.template.SmallImgTemplate2;
import com.sdk.ad.view.template.VideoTemplate12;
import com.sdk.ad.view.template.VideoTemplate2;
import com.sdk.ad.view.template.VideoTemplate3;
import com.sdk.ad.view.template.VideoTemplate5;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 注册的初始化回调，以及把加载到的广告变成 View。Its INSTANCE holds the ads that the detail page
 * (AdDetailActivity) shows, by key.
 */
public class ListenerRegistry {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();
    public static final List<AdInitCallback> initCallbacks = new ArrayList<>();

    public final Map<Integer, IAdDataBinder> dataBinders = new HashMap<>();
    public final Map<Integer, IAdStateListener> statListeners = new HashMap<>();

    public static synchronized void register(AdInitCallback callback) {
        initCallbacks.add(callback);
    }

    public void put(int key, IAdDataBinder dataBinder, IAdStateListener statListener) {
        dataBinders.put(key, dataBinder);
        statListeners.put(key, statListener);
    }

    public IAdDataBinder getDataBinder(int key) {
        return dataBinders.get(key);
    }

    public IAdStateListener getStatListener(int key) {
        return statListeners.get(key);
    }

    public void remove(int key) {
        dataBinders.remove(key);
        statListeners.remove(key);
    }

    /**
     * The views for the loaded ads of one source: an ad that is a view already stays as it is, a
     * self-rendered ad (IAdDataBinder) is drawn with the template of its config (createTemplate),
     * and card_type 4 draws all of them in one grid card. The templates report to listener. An ad
     * that fails to draw is left out, so none drawn is the caller's render failure.
     */
    public static List<View> buildViews(Context context, AdSourceConfigBase config, List ads, IAdStateListener listener) {
        List<View> views = new ArrayList<>();
        if (ads == null || ads.isEmpty()) {
            return views;
        }
        if (config.getCardType() == 4 && ads.get(0) instanceof IAdDataBinder) {
            views.add(new AppsGridTemplateCard(context, config, (List<IAdDataBinder>) ads, listener));
            return views;
        }
        for (Object ad : ads) {
            if (ad instanceof View) {
                views.add((View) ad);
            } else if (ad instanceof IAdDataBinder) {
                try {
                    views.add(createTemplate(context, config, (IAdDataBinder) ad, listener));
                } catch (RuntimeException e) {
                    AdLogger.log("[ListenerRegistry|buildViews] " + config + " " + e);
                }
            }
        }
        return views;
    }

    /**
     * The template that the config's card_type names (1, 3, 4, 5, 6, 7, 12; 0 and 2 are the plain
     * set), in its form for the ad's style (INativeAd.getAdStyle: "0" small image, "1" big image,
     * "2" three images, "3" video, other text only). A plain interstitial (ad_pos_type 101) gets
     * the interstitial template with its close button. A web ad (INativeAd.getWebViewUrl) is its
     * page in a WebView.
     */
    public static View createTemplate(Context context, AdSourceConfigBase config, IAdDataBinder binder, IAdStateListener listener) {
        String url = binder.getNativeAd().getWebViewUrl();
        if (url != null) {
            return createWebView(context, binder, listener, url);
        }
        String style = binder.getNativeAd().getAdStyle();
        boolean video = "3".equals(style);
        switch (config.getCardType()) {
            case 1:
                return new AdViewTemplate1(context, binder, listener);
            case 3:
                return video ? new VideoTemplate3(context, binder, listener) : new AdBigImageTemplate3(context, binder, listener);
            case 5:
                return video ? new VideoTemplate5(context, binder, listener) : new AdBigImageTemplate5(context, binder, listener);
            case 6:
                return new AdBigImageTemplate6(context, binder, listener);
            case 7:
                return new WeatherFloatView1(context, binder, listener);
            case 12:
                return video ? new VideoTemplate12(context, binder, listener) : new AdBigImageTemplate12(context, binder, listener);
            default:
                break;
        }
        if (config.getAdPosType() == 101) {
            return new AdInterstitialRenderTemplate1(context, binder, listener);
        }
        if (video) {
            return new VideoTemplate2(context, binder, listener);
        } else if ("0".equals(style)) {
            return new SmallImgTemplate2(context, binder, listener);
        } else if ("1".equals(style)) {
            return new AdBigImageTemplate2(context, binder, listener);
        } else if ("2".equals(style)) {
            return new MultipleImgTemplate2(context, binder, listener);
        }
        return new AdTextTemplate(context, binder, listener);
    }

    /**
     * A web ad: a WebView loading its page. It is the binder's view from the start (its page may
     * finish before it is attached); the binder's web state listener hears the first finished page
     * as the show and a followed link as the click, and reports them to the listener.
     */
    public static View createWebView(Context context, IAdDataBinder binder, IAdStateListener listener, String url) {
        WebView webView = new WebView(context);
        binder.bindAction(ActivityContextHelper.getActivity(context), webView, new ArrayList<View>(),
                new ArrayList<View>(), null, listener);
        binder.onViewAttached(webView);
        webView.setWebViewClient(new AdWebViewClient(binder.getWebviewStateListener()));
        webView.loadUrl(url);
        return webView;
    }

    /**
     * A self-rendered splash: its view is the clickable layout, and the binder reports to the listener.
     * A binder without a view gets the splash layout: its picture is the click view, and its skip
     * control counts down the binder's time (SplashCountDown), which starts when it is attached.
     */
    public static View createSplashView(Context context, AdSourceConfigBase config, ISplashAdDataBinder binder,
                                        ISplashAdStateListener listener) {
        View adView = binder.getAdView();
        if (adView != null) {
            binder.bindAction(adView, adView, null, listener);
            return adView;
        }
        adView = LayoutInflater.from(AdActivityLauncher.wrapContext(context)).inflate(R.layout.ad_layout_splash, null);
        ImageView image = adView.findViewById(R.id.ad_image);
        List<String> images = binder.getNativeAd().getImageList();
        if (images != null && !images.isEmpty()) {
            ImageUtils.loadImage(context, image, images.get(0));
        }
        SplashCountDown countDown = new SplashCountDown(binder, (TextView) adView.findViewById(R.id.countDownView));
        View skipView = adView.findViewById(R.id.skip_view_tr);
        skipView.setOnClickListener(countDown);
        binder.bindAction(adView, image, skipView, listener);
        adView.addOnAttachStateChangeListener(countDown);
        return adView;
    }
}
