/*
 * Robolectric tests of the gromore network through AdSdkFacade and AdSourceManager, one ad kind
 * per test. NAME_ASCENDING runs the tests in the order of their letter prefixes, so a_ always runs
 * first, while TTMediationAdSdk.configLoadSuccess is still false. The later tests call start,
 * which calls Recorder.startPlugin and idles. Each test records its events into its own
 * AdRecorder, and ads.last keeps the latest arguments of each callback by name.
 */
package com.sdk.ad.gromore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.TTMediationAdSdk;
import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.sdk.ad.AdRecorder;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.gromore.parser.MFeedAdDataBinder;
import com.sdk.ad.page.AdDetailActivity;
import com.sdk.ad.view.template.VideoTemplate3;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import SoltaRix.AdSdkFacade;
import SoltaRix.AppsGridTemplateCard;
import SoltaRix.NativeAdView;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The GroMore network (GroMoreAdImpl over the GroMore stand-in) through the plugin's API, one test a job.
 * The plugin starts once a JVM (surefire forks one per test class): the first test runs before the mediation
 * config has loaded.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GroMoreAdTest {
    /**
     * A new recorder per test instance, so events never carry over between tests.
     */
    private final AdRecorder ads = new AdRecorder();

    /**
     * Starts the plugin, lets pending work finish, and returns a fresh started Activity.
     */
    private static Activity start() throws Exception {
        Recorder.startPlugin();
        Recorder.idle();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void a_aLoadWaitsForTheConfigAndAnAppAdsDetailPageReportsDetailEvents() throws Exception {
        // Started without idling, so the config has not loaded yet; the load below records no
        // event until start idles, and only then does ads.last hold the grid.
        Context plugin = Recorder.startPlugin();
        assertFalse(TTMediationAdSdk.configLoadSuccess());
        AdSdkFacade.loadAd(plugin, Recorder.gridScene("gromore", "gm_native", "g1", 21), ads.<AdViewListener>listener(AdViewListener.class),
                ads.<IAdStateListener>listener(IAdStateListener.class), null);
        assertEquals(Collections.emptyList(), ads.events);
        Activity activity = start();
        // Argument 1 of onLoadedView is the view list, and its first entry is the apps grid.
        AppsGridTemplateCard apps = (AppsGridTemplateCard) ((List<?>) ((Object[]) ads.last.get("onLoadedView"))[1]).get(0);
        activity.setContentView(apps);
        Recorder.idle();
        NativeAdView app = (NativeAdView) apps.recyclerView.getChildAt(1);
        // The grid's second cell is the app ad "Ad 2 of g1", bound through MFeedAdDataBinder.
        assertTrue(app.dataBinder instanceof MFeedAdDataBinder);
        assertEquals("Ad 2 of g1", app.nameView.getText().toString());
        // Drops the load events so only the detail-page flow is compared.
        ads.events.clear();
        app.iconView.performClick();
        AdDetailActivity page = Robolectric.buildActivity(AdDetailActivity.class,
                shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        Recorder.idle();
        page.downloadView.performClick();

        // Here the detail page reports the download click as onADClicked, where the csj page
        // reports onAdCreativeClick.
        assertEquals(Arrays.asList("onIconClick gromore NativeAdView", "onDetailShow gromore FrameLayout",
                "onAdShow gromore FrameLayout", "onADClicked gromore FrameLayout"), ads.events);
    }

    @Test
    public void b_nativeExpress20AndBanner25ComeAsViewsAndTheBannerClosesByItsButton() throws Exception {
        Activity activity = start();
        // Both scenes are set up before either load; each load answers one view, and only the
        // banner, loaded last, is laid out and closed.
        AdRecorder.scene("gromore", "gm_express", "g2", 20);
        AdRecorder.scene("gromore", "gm_banner", "g3", 25);
        AdSdkFacade.loadAd(activity, "gm_express", ads.<AdViewListener>listener(AdViewListener.class),
                ads.<IAdStateListener>listener(IAdStateListener.class), null);
        Recorder.idle();
        AdSdkFacade.loadAd(activity, "gm_banner", ads.<AdViewListener>listener(AdViewListener.class),
                ads.<IAdStateListener>listener(IAdStateListener.class), null);
        Recorder.idle();
        LinearLayout banner = (LinearLayout) ((List<?>) ((Object[]) ads.last.get("onLoadedView"))[1]).get(0);
        activity.setContentView(banner);
        Recorder.idle();
        // Clicking the banner's second child yields onAdClosed.
        banner.getChildAt(1).performClick();

        assertEquals(Arrays.asList("onLoadedView gromore 1", "onLoadedView gromore 1", "onAdShow gromore LinearLayout",
                "onAdClosed gromore LinearLayout"), ads.events);
    }

    @Test
    public void c_rewardAndFullVideosPlayThrough() throws Exception {
        Activity activity = start();
        AdRecorder.scene("gromore", "gm_reward", "g4", 5);
        // Scenes g4 and g5 both go through showRewardVideoAd, and each reports complete, reward
        // and close.
        AdSourceManager.getInstance().showRewardVideoAd(activity, "gm_reward", ads.stat(), null);
        Recorder.idle();
        AdRecorder.scene("gromore", "gm_full", "g5", 105);
        AdSourceManager.getInstance().showRewardVideoAd(activity, "gm_full", ads.stat(), null);
        Recorder.idle();

        assertEquals(Arrays.asList("onRewardVideoAdLoad gromore", "onAdShow gromore", "onVideoComplete gromore",
                "onReward gromore true", "onAdClose gromore", "onRewardVideoAdLoad gromore", "onAdShow gromore",
                "onVideoComplete gromore", "onReward gromore true", "onAdClose gromore"), ads.events);
    }

    @Test
    public void d_theSplashShowsUntilDismissed() throws Exception {
        Activity activity = start();
        AdRecorder.scene("gromore", "gm_splash", "g6", 0);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSourceManager.getInstance().loadSplashAd(activity, "gm_splash", container, ads.stat());
        Recorder.idle();
        // Five seconds of looper time let the splash end; unlike the csj splash, no time-over call
        // comes before the dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Arrays.asList("onStartRequest gromore", "onAdShow gromore", "onAdLoad gromore", "onADDismissed gromore"),
                ads.events);
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());
    }

    @Test
    public void e_anInterstitialShowsInADialogAndReportsItsClose() throws Exception {
        Activity activity = start();
        AdRecorder.scene("gromore", "gm_interstitial", "g7", 7);
        AdSourceManager.getInstance().requestInterstitialAd(activity, "gm_interstitial", ads.stat());
        Recorder.idle();
        ((IInterstitialAdNative) ads.last.get("onAdLoaded")).show(activity, null);
        Recorder.idle();
        // The test closes the dialog itself, and that dismissal produces onAdClosed.
        ShadowDialog.getLatestDialog().dismiss();
        Recorder.idle();

        assertEquals(Arrays.asList("onAdLoaded gromore", "onAdShow gromore", "onAdClosed gromore"), ads.events);
    }

    @Test
    public void f_anEmptyCodeIdEndsInTheNetworksError() throws Exception {
        Activity activity = start();
        // An empty code id is answered with 40000 here as well.
        AdRecorder.scene("gromore", "gm_no_code", "", 5);
        AdSourceManager.getInstance().requestRewardVideoAd(activity, "gm_no_code", ads.stat());
        Recorder.idle();

        assertEquals(Arrays.asList("onError gromore 40000"), ads.events);
    }

    @Test
    public void g_aVideoAdInCardType3PlaysInItsMediaView() throws Exception {
        Activity activity = start();
        // cardScene builds the scene gm_video with card type 3, and the fourth view answered
        // (index 3) is the video template.
        AdSdkFacade.loadAd(activity, Recorder.cardScene("gm_video", "gromore", "g8", 3, 21, 4), ads.<AdViewListener>listener(AdViewListener.class),
                ads.<IAdStateListener>listener(IAdStateListener.class), null);
        Recorder.idle();
        VideoTemplate3 video = (VideoTemplate3) ((List<?>) ((Object[]) ads.last.get("onLoadedView"))[1]).get(3);
        activity.setContentView(video);
        Recorder.idle();

        // The media view's first child is a TextView holding the video's address, which shows the
        // video was bound to the media view.
        assertEquals("http://test.api.example/cdpb/video/g8-4.mp4", ((TextView) ((ViewGroup) video.mediaView).getChildAt(0)).getText().toString());
    }
}
