/*
 * Calls AdRequests the way the game does, with the plugin started by Recorder.startPlugin before
 * each test, and checks the listener calls each request produces. Listeners come from a Recorder.
 * Its calls list holds each callback name in order, with the code for errors, and arg returns a
 * call's arguments. info reads the first argument, the ad's description of provider, slot and
 * scene. Each step is followed by idle before the next step or assertion.
 */
package com.qihoo360.crazyidiom.ad;

import static com.sdk.ad.Recorder.idle;
import static com.sdk.ad.Recorder.localScene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvotro.playidiom.R;
import com.qq.e.ads.splash.SplashAD;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IRewardVideoNative;
import com.sdk.ad.page.AdDetailActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import SoltaRix.AppsGridTemplateCard;
import SoltaRix.NativeAdView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's ad requests (AdRequests) as a caller makes them, with the ad plugin started through RePlugin and the
 * GDT, CSJ and GroMore networks answering.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdRequestsTest {
    /**
     * Records the calls of every listener this test makes with recorder.as.
     */
    private final Recorder recorder = new Recorder();
    private Activity activity;

    /**
     * Runs before each test, so every test has a started plugin and a fresh activity.
     */
    @Before
    public void startPlugin() throws Exception {
        Recorder.startPlugin();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The printed first argument of the named call; for the listeners here it describes provider,
     * ad id and scene.
     */
    private String info(String call) {
        return recorder.arg(call, 0).toString();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aSplashLoadsShowsIsClickedSkippedAndDismissedAndATotalFailureIsAnError() {
        // A local scene of type 6 on the GDT splash slot.
        String scene = localScene("gdt", "game_splash", "YOUR_GDT_SPLASH_SLOT_ID", 6);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        NativeAdListener listener = recorder.as(NativeAdListener.class);
        AdRequests.loadSplashAd(activity, scene, container, listener);
        idle();
        // The loaded views are onAdLoaded's second argument; the first of them is the splash to
        // place in the container.
        ViewGroup splash = (ViewGroup) ((List<View>) recorder.arg("onAdLoaded", 1)).get(0);
        container.addView(splash);
        // Attaching the splash and idling lets it report onAdShow.
        idle();
        splash.getChildAt(0).performClick();
        // Running the looper for SplashAD.SHOW_MILLIS lets the splash time out, which gives
        // onAdDismissed.
        ShadowLooper.idleMainLooper(SplashAD.SHOW_MILLIS, TimeUnit.MILLISECONDS);
        // An empty slot id fails with 4001, recorded as one more call after the dismissal.
        AdRequests.loadSplashAd(activity, localScene("gdt", "failing_splash", "", 6), container, listener);
        idle();

        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdClick", "onAdDismissed", "onError 4001"), recorder.calls);
        // Descriptions print with a leading and a trailing space.
        String gdtSplash = " {adProvider='gdt', adId='YOUR_GDT_SPLASH_SLOT_ID', sceneId='game_splash'} ";
        assertEquals(gdtSplash, info("onAdLoaded"));
        assertEquals(gdtSplash, info("onAdDismissed"));
        assertEquals(" {adProvider='gdt', adId='', sceneId='failing_splash'} ", info("onError 4001"));

        // the app's own splash scene: CSJ first, whose splash has a skip control
        Recorder csj = new Recorder();
        // A separate Recorder keeps this splash's calls apart from the GDT ones.
        AdRequests.loadSplashAd(activity, "splash_1", container, csj.as(NativeAdListener.class));
        idle();
        ViewGroup csjSplash = (ViewGroup) ((List<View>) csj.arg("onAdLoaded", 1)).get(0);
        container.addView(csjSplash);
        idle();
        ((ViewGroup) csjSplash.getChildAt(0)).getChildAt(1).performClick();
        // Child 1 inside the splash's first child is the skip control, and a skip is followed by a
        // dismissal.
        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdSkip", "onAdDismissed"), csj.calls);
        assertEquals(" {adProvider='csj', adId='YOUR_CSJ_SPLASH_SLOT_ID', sceneId='splash_1'} ", csj.arg("onAdSkip", 0).toString());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void templateViewsLoadAndReportShowClickCloseDislikeAndDetail() {
        // A GDT express scene: clicking the view and then its child 1 gives onAdClick and then
        // onAdClosed.
        AdRequests.loadAd(activity, "test_gdt_native", recorder.as(AdListener.class));
        idle();
        ViewGroup view = (ViewGroup) ((List<View>) recorder.arg("onAdLoaded", 1)).get(0);
        activity.setContentView(view);
        idle();
        view.performClick();
        view.getChildAt(1).performClick();

        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdClick", "onAdClosed"), recorder.calls);
        assertEquals(" {adProvider='gdt', adId='YOUR_GDT_EXPRESS_SLOT_ID', sceneId='test_gdt_native'} ", info("onAdClosed"));

        // GroMore template ads (20): the dislike control opens the network's dislike dialog; a reason closes the ad
        Recorder gromore = new Recorder();
        // Type 20 on the GroMore slot, with its own Recorder.
        AdRequests.loadAd(activity, localScene("gromore", "game_express", "YOUR_GROMORE_EXPRESS_SLOT_ID", 20), gromore.as(AdListener.class));
        idle();
        ViewGroup express = (ViewGroup) ((List<View>) gromore.arg("onAdLoaded", 1)).get(0);
        activity.setContentView(express);
        idle();
        // Child 1 is the dislike control; the first item of the dialog it opens is chosen as the
        // reason.
        express.getChildAt(1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onDislike", "onAdClosed"), gromore.calls);
        // The closed ad's view is hidden.
        assertEquals(View.GONE, express.getVisibility());
        assertEquals(" {adProvider='gromore', adId='YOUR_GROMORE_EXPRESS_SLOT_ID', sceneId='game_express'} ", gromore.arg("onDislike", 0).toString());

        // GDT ads in the apps grid: an app ad's icon opens the detail page, which reports its show and click
        Recorder gdt = new Recorder();
        // gridScene puts GDT app ads into the apps grid; the first of onAdLoaded's views is an
        // AppsGridTemplateCard.
        AdRequests.loadAd(activity, Recorder.gridScene("gdt", "game_apps", "YOUR_GDT_APP_FEED_SLOT_ID", 0), gdt.as(AdListener.class));
        idle();
        AppsGridTemplateCard apps = (AppsGridTemplateCard) ((List<View>) gdt.arg("onAdLoaded", 1)).get(0);
        activity.setContentView(apps);
        idle();
        ((NativeAdView) apps.recyclerView.getChildAt(1)).iconView.performClick();
        // The icon click starts AdDetailActivity, built here from the intent it was started with.
        AdDetailActivity page = Robolectric.buildActivity(AdDetailActivity.class,
                shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        // The download view on the page reports onDetailClick.
        page.downloadView.performClick();
        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdShow", "onIconClick", "onDetailShow", "onAdShow", "onDetailClick"),
                gdt.calls);
        // The detail events report the provider as gdt_native, although the scene asked for gdt.
        String gdtApp = " {adProvider='gdt_native', adId='YOUR_GDT_APP_FEED_SLOT_ID', sceneId='game_apps'} ";
        assertEquals(gdtApp, gdt.arg("onDetailShow", 0).toString());
        assertEquals(gdtApp, gdt.arg("onDetailClick", 0).toString());
    }

    @Test
    public void aRewardVideoIsCachedAndPlaysThroughItsBridgeAndALoadErrorShowsTheToast() {
        RewardVideoListener listener = recorder.as(RewardVideoListener.class);
        // A named scene of the app; the video arrives through onRewardVideoCached.
        AdRequests.requestRewardVideoAd(activity, "gdt_reward_video", listener);
        idle();
        // The second argument is the video to show.
        IRewardVideoNative video = (IRewardVideoNative) recorder.arg("onRewardVideoCached", 1);
        video.showVideoAd(activity, null);
        idle();
        // After playing, hasShown is true and the reward has been reported.
        assertTrue(video.hasShown());
        assertEquals(" {adProvider='gdt', adId='YOUR_GDT_REWARD_SLOT_ID', sceneId='gdt_reward_video'} ", info("onReward"));

        // An empty slot id fails with 4001 and also shows the request-error toast.
        AdRequests.requestRewardVideoAd(activity, localScene("gdt", "failing_reward", "", 5), listener);
        idle();
        // The video's own callbacks, from show through close, sit between its caching and the
        // later failure.
        assertEquals(Arrays.asList("onRewardVideoCached", "onAdShow", "onVideoComplete", "onReward", "onAdClose", "onError 4001"),
                recorder.calls);
        assertEquals(activity.getString(R.string.ad_request_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInterstitialShowsThroughItsBridgeAndReportsShowCloseAndAFailureWithoutSource() {
        String scene = localScene("gdt", "game_interstitial", "YOUR_GDT_INTERSTITIAL_SLOT_ID", 7);
        // A GDT interstitial of type 7; the loaded ad is onAdLoaded's second argument and is shown
        // on the activity.
        AdRequests.requestInterstitialAd(activity, scene, recorder.as(InterstitialAdListener.class));
        idle();
        ((IInterstitialAdNative) recorder.arg("onAdLoaded", 1)).show(activity, null);
        idle();
        // A scene without config fails with -2 and reports an empty provider and ad id.
        AdRequests.requestInterstitialAd(activity, "no_such_scene", recorder.as(InterstitialAdListener.class));
        idle();

        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdClosed", "onError -2"), recorder.calls);
        assertEquals(" {adProvider='gdt', adId='YOUR_GDT_INTERSTITIAL_SLOT_ID', sceneId='game_interstitial'} ", info("onAdClosed"));
        assertEquals(" {adProvider='', adId='', sceneId='no_such_scene'} ", info("onError -2"));
    }
}
