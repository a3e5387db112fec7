/*
 * Robolectric tests that drive the csj network through AdSdkFacade and AdSourceManager, one ad
 * kind per test: feed and native grid, express feed, splash, reward and full-screen video,
 * interstitial, draw video, and error answers. Each test calls start, loads a scene, idles, and
 * then reads what the AdRecorder saw. Every listener and stat callback of a test records into the
 * same ads recorder, so ads.events holds one line per callback across all loads of that test,
 * while ads.last keeps the latest arguments of each callback by name. AdRecorder.scene is called
 * before a scene is loaded by its name.
 */
package com.sdk.ad.csj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.sdk.ad.AdRecorder;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.impl.SelfRenderDialogInterstitialAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.csj.parser.CSJFeedAdDataBinder;
import com.sdk.ad.csj.parser.CSJNativeAdDataBinder;
import com.sdk.ad.page.AdDetailActivity;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import SoltaRix.AdSdkFacade;
import SoltaRix.AppsGridTemplateCard;
import SoltaRix.CwsAdView;
import SoltaRix.NativeAdView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

/**
 * The CSJ network (CSJAdImpl over the CSJ stand-in) through the plugin's API, one test a job.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CsjAdTest {
    /**
     * A new recorder per test instance, so events never carry over from one test to the next.
     */
    private final AdRecorder ads = new AdRecorder();

    /**
     * Starts the plugin, lets pending work finish, and returns a fresh started Activity to load
     * into.
     */
    private static Activity start() throws Exception {
        Recorder.startPlugin();
        Recorder.idle();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View firstView() {
        // Argument 1 of the latest onLoadedView is the view list, and the first view is returned;
        // if no view has loaded, the cast or the index fails.
        return (View) ((List<?>) ((Object[]) ads.last.get("onLoadedView"))[1]).get(0);
    }

    /**
     * Fails unless the newest dialog is the self-render content dialog, then returns the first
     * child of its content frame, whose children the draw tests click by index.
     */
    private static ViewGroup dialogContent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SelfRenderDialogInterstitialAdNative.ContentDialog);
        return (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void feedAndNativeAdsAreDrawnAndAnAppAdsDetailPageReportsDetailEvents() throws Exception {
        Activity activity = start();
        AdViewListener views = ads.listener(AdViewListener.class);
        IAdStateListener state = ads.listener(IAdStateListener.class);
        // The local test_csj scene yields a feed ad drawn by a template bound through
        // CSJFeedAdDataBinder.
        AdSdkFacade.loadAd(activity, "test_csj", views, state, null);
        Recorder.idle();
        BaseTemplate feed = (BaseTemplate) firstView();
        assertTrue(feed.adDataBinder instanceof CSJFeedAdDataBinder);
        assertEquals("Ad 1 of YOUR_CSJ_FEED_SLOT_ID", feed.nativeAd.getTitle());

        // gridScene builds a native scene shown as an apps grid, and the second cell is the app ad
        // used below.
        AdSdkFacade.loadAd(activity, Recorder.gridScene("csj", "csj_native", "n1", 1), views, state, null);
        Recorder.idle();
        AppsGridTemplateCard apps = (AppsGridTemplateCard) firstView();
        activity.setContentView(apps);
        Recorder.idle();
        NativeAdView app = (NativeAdView) apps.recyclerView.getChildAt(1);
        assertTrue(app.dataBinder instanceof CSJNativeAdDataBinder);
        // Drops the load events so only the detail-page flow is compared.
        ads.events.clear();
        // The icon click starts AdDetailActivity; the next started intent is taken from the shadow
        // application and built into the page.
        app.iconView.performClick();
        AdDetailActivity page = Robolectric.buildActivity(AdDetailActivity.class,
                shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        Recorder.idle();
        page.downloadView.performClick();
        page.backView.performClick();

        // After the icon click, every event names the detail page's FrameLayout: the page reports
        // its own show, the download as a creative click, and back as a close.
        assertEquals(Arrays.asList("onIconClick csj NativeAdView", "onDetailShow csj FrameLayout", "onAdShow csj FrameLayout",
                "onAdCreativeClick csj FrameLayout", "onAdClosed csj FrameLayout"), ads.events);
        assertEquals(View.GONE, ((View) page.contentView.getParent()).getVisibility());
        assertTrue(page.isFinishing());
    }

    @Test
    public void expressFeedAdsComeAsViewsThatReportShowAndClick() throws Exception {
        Activity activity = start();
        // The view of this express scene carries the ad's text in its first child, and the click
        // is made on that child.
        AdRecorder.scene("csj", "csj_express", "e1", 3);
        AdSdkFacade.loadAd(activity, "csj_express", ads.<AdViewListener>listener(AdViewListener.class),
                ads.<IAdStateListener>listener(IAdStateListener.class), null);
        Recorder.idle();
        ViewGroup view = (ViewGroup) firstView();
        activity.setContentView(view);
        Recorder.idle();
        view.getChildAt(0).performClick();

        assertEquals(Arrays.asList("onLoadedView csj 1", "onAdShow csj TextView", "onADClicked csj TextView"), ads.events);
        assertEquals("Ad 1 of e1", ((TextView) view.getChildAt(0)).getText().toString());
    }

    @Test
    public void theSplashShowsUntilItsTimeIsOverAndCarriesTheOverlayWhenTheConfigAsks() throws Exception {
        Activity activity = start();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // splash_1 comes from the local config. Five seconds of looper time run the splash to its
        // end, so the calls close with time over and then dismiss; onAdShow is recorded before
        // onAdLoad.
        AdSourceManager.getInstance().loadSplashAd(activity, "splash_1", container, ads.stat());
        Recorder.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("onStartRequest csj", "onAdShow csj", "onAdLoad csj", "onAdTimeOver csj",
                "onADDismissed csj"), ads.events);
        // Without the overlay, the ad's container holds a single child.
        assertEquals(1, ((ViewGroup) container.getChildAt(0)).getChildCount());

        // With the extra is_cws argument, the ad's container gets a CwsAdView as its second child.
        AdRecorder.scene("csj", "csj_cws_splash", "s2", 0, "is_cws");
        FrameLayout cwsContainer = new FrameLayout(activity);
        AdSourceManager.getInstance().loadSplashAd(activity, "csj_cws_splash", cwsContainer, ads.stat());
        Recorder.idle();
        assertTrue(((ViewGroup) cwsContainer.getChildAt(0)).getChildAt(1) instanceof CwsAdView);
    }

    @Test
    public void aPreloadedRewardVideoIsTakenFromTheCacheShownAndRewards() throws Exception {
        Activity activity = start();
        AdRecorder.scene("csj", "csj_reward", "r1", 5);
        // Loading the reward scene through loadBannerAd leaves one ad in the cache that the count
        // reads with 2. The count drops to 0 after showRewardVideoAd, so the show took the cached
        // ad.
        AdSdkFacade.loadBannerAd(activity, "csj_reward", 1, 1, null);
        Recorder.idle();
        assertEquals(1, AdSourceManager.getInstance().getAdCacheCount("csj_reward", 2));

        AdSourceManager.getInstance().showRewardVideoAd(activity, "csj_reward", ads.stat(), null);
        Recorder.idle();
        assertEquals(Arrays.asList("onRewardVideoAdLoad csj", "onAdShow csj", "onVideoComplete csj", "onReward csj true",
                "onAdClose csj"), ads.events);
        assertEquals(0, AdSourceManager.getInstance().getAdCacheCount("csj_reward", 2));
    }

    @Test
    public void fullScreenVideos105And102PlayThrough() throws Exception {
        Activity activity = start();
        AdRecorder.scene("csj", "csj_full", "f1", 105);
        // Scene f1 goes through the reward-video path and f2 through the interstitial path; the
        // events show both playing through.
        AdSourceManager.getInstance().showRewardVideoAd(activity, "csj_full", ads.stat(), null);
        Recorder.idle();
        AdRecorder.scene("csj", "csj_full_interstitial", "f2", 102);
        AdSourceManager.getInstance().requestInterstitialAd(activity, "csj_full_interstitial", ads.stat());
        Recorder.idle();
        ((IInterstitialAdNative) ads.last.get("onAdLoaded")).show(activity, null);
        Recorder.idle();

        // a full-screen video watched to the end rewards as well
        assertEquals(Arrays.asList("onRewardVideoAdLoad csj", "onAdShow csj", "onVideoComplete csj", "onReward csj true",
                "onAdClose csj", "onAdLoaded csj", "onAdShow csj", "onAdClosed csj"), ads.events);
    }

    @Test
    public void anExpressInterstitial7ShowsInADialogUntilDismissed() throws Exception {
        Activity activity = start();
        AdRecorder.scene("csj", "csj_interstitial", "i1", 7);
        AdSourceManager.getInstance().requestInterstitialAd(activity, "csj_interstitial", ads.stat());
        Recorder.idle();
        ((IInterstitialAdNative) ads.last.get("onAdLoaded")).show(activity, null);
        Recorder.idle();
        // The test closes the dialog itself, and that dismissal produces onAdClosed.
        ShadowDialog.getLatestDialog().dismiss();
        Recorder.idle();

        assertEquals(Arrays.asList("onAdLoaded csj", "onAdShow csj", "onAdClosed csj"), ads.events);
    }

    @Test
    public void drawVideos106And107ShowInTheContentDialogAndItsCloseButtonEndsThem() throws Exception {
        Activity activity = start();
        AdRecorder.scene("csj", "csj_draw", "d1", 106);
        AdSourceManager.getInstance().showRewardVideoAd(activity, "csj_draw", ads.stat(), null);
        Recorder.idle();
        ViewGroup content = dialogContent();
        // In scene d1 the content's second child ends the ad, giving onAdClose with no click.
        content.getChildAt(1).performClick();
        Recorder.idle();

        AdRecorder.scene("csj", "csj_draw_self", "d2", 107);
        AdSourceManager.getInstance().showRewardVideoAd(activity, "csj_draw_self", ads.stat(), null);
        Recorder.idle();
        content = dialogContent();
        // In d2 the third child holds a loaded picture. The close child is clicked before the
        // fifth child, yet the events list onAdClick before onAdClose.
        assertNotNull(((ImageView) content.getChildAt(2)).getDrawable());
        content.getChildAt(1).performClick();
        content.getChildAt(4).performClick();
        Recorder.idle();

        assertEquals(Arrays.asList("onRewardVideoAdLoad csj", "onAdShow csj", "onAdClose csj",
                "onRewardVideoAdLoad csj", "onAdShow csj", "onAdClick csj", "onAdClose csj"), ads.events);
    }

    @Test
    public void anUnknownTypeAnswersMinus277AndAnEmptyCodeIdTheNetworksError() throws Exception {
        Activity activity = start();
        AdRecorder.scene("csj", "csj_unknown", "u1", 99);
        // The number 99 is answered with -277 by both the reward and the interstitial path, and
        // the empty code id with 40000. All three requests go out before a single idle, and the
        // errors arrive in request order.
        AdSourceManager.getInstance().requestRewardVideoAd(activity, "csj_unknown", ads.stat());
        AdSourceManager.getInstance().requestInterstitialAd(activity, "csj_unknown", ads.stat());
        AdRecorder.scene("csj", "csj_no_code", "", 5);
        AdSourceManager.getInstance().requestRewardVideoAd(activity, "csj_no_code", ads.stat());
        Recorder.idle();

        assertEquals(Arrays.asList("onError csj -277", "onError csj -277", "onError csj 40000"), ads.events);
    }
}
