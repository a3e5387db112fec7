/*
 * Robolectric tests of the gdt network through AdSdkFacade: a self-render ad in its template,
 * express ads, a splash that fills in only once placed, reward and full-screen videos, and an
 * interstitial. Before each test the plugin is started and a fresh Activity is built. The single
 * Recorder collects every listener call of a test by name in recorder.calls, so each test ends
 * with one assert on the whole call order.
 */
package com.sdk.ad.gdt;

import static com.sdk.ad.Recorder.idle;
import static com.sdk.ad.Recorder.localScene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.util.Arrays;
import java.util.List;

import SoltaRix.AdSdkFacade;
import SoltaRix.SplashAdContainer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The GDT network (GDTAdImpl over the GDT stand-in) through the plugin's API, with this app's scenes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GdtAdTest {
    private final Recorder recorder = new Recorder();
    private Context plugin;
    private Activity activity;

    /**
     * Runs before every test, so each test has its own plugin context and Activity.
     */
    @Before
    public void startPlugin() throws Exception {
        plugin = Recorder.startPlugin();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void aSelfRenderAdIsDrawnInItsTemplateThatReportsShowClickAndCloseAndAnEmptyCodeIdIsAnError() {
        // test_gdt is a local scene, and its template's download button reads "View".
        AdSdkFacade.loadAd(activity, "test_gdt", recorder.as(AdViewListener.class), recorder.as(IAdStateListener.class), null);
        idle();
        BaseTemplate ad = (BaseTemplate) ((List<?>) recorder.arg("onLoadedView", 1)).get(0);
        assertEquals("View", ad.downloadButton.getText().toString());
        activity.setContentView(ad);
        idle();
        // the SDK's logo stands beside the content in the ad's container
        assertEquals(2, ad.adContainer.getChildCount());
        // The second child is the logo image, and it must be visible.
        assertEquals(View.VISIBLE, ((ImageView) ad.adContainer.getChildAt(1)).getVisibility());
        // The item click gives onADClicked and the delete button gives onAdClosed.
        ad.itemLayout.performClick();
        ad.deleteButton.performClick();

        // Only a view listener is passed, so the empty code id's error, 4001, comes through it.
        AdSdkFacade.loadAd(activity, localScene("gdt", "gdt_no_code", "", 0), recorder.as(AdViewListener.class), null, null);
        idle();
        assertEquals(Arrays.asList("onLoadedView", "onAdShow", "onADClicked", "onAdClosed", "onError 4001"), recorder.calls);
    }

    @Test
    public void expressAdsComeAsViewsThatReportShowAndClick() {
        // Loaded with the plugin context rather than the Activity; the view is still shown inside
        // the Activity.
        AdSdkFacade.loadAd(plugin, "test_gdt_native", recorder.as(AdViewListener.class), recorder.as(IAdStateListener.class), null);
        idle();
        @SuppressWarnings("unchecked")
        View view = ((List<View>) recorder.arg("onLoadedView", 1)).get(0);
        assertTrue(view instanceof NativeExpressADView);
        activity.setContentView(view);
        idle();
        view.performClick();
        assertEquals(Arrays.asList("onLoadedView", "onAdShow", "onADClicked"), recorder.calls);
    }

    @Test
    public void aSplashIsFetchedOnlyAndShowsOnceItsContainerIsOnScreen() {
        String scene = localScene("gdt", "gdt_splash", "YOUR_GDT_SPLASH_SLOT_ID", 6);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSdkFacade.loadSplashAd(activity, scene, container, recorder.as(ISplashAdStateRequestListener.class));
        idle();
        SplashAdContainer ad = (SplashAdContainer) recorder.arg("onAdLoad", 1);
        // The container from onAdLoad is empty until it is added on screen; after an idle it holds
        // one child, and onAdShow is recorded then.
        assertEquals(0, ad.getChildCount());
        container.addView(ad);
        idle();
        assertEquals(1, ad.getChildCount());
        assertEquals(Arrays.asList("onStartRequest", "onAdLoad", "onAdShow"), recorder.calls);
    }

    @Test
    public void rewardAndFullScreenVideosLoadCachedAndPlayThrough() {
        String fullScreen = localScene("gdt", "gdt_full_screen", "YOUR_GDT_FULL_SCREEN_SLOT_ID", 105);
        // A local reward scene and a built full-screen scene both go through requestRewardVideoAd,
        // and the ad from onAdLoadCached is shown. Only the reward scene reports onVideoComplete
        // and onReward.
        for (String scene : Arrays.asList("gdt_reward_video", fullScreen)) {
            AdSdkFacade.requestRewardVideoAd(activity, scene, null, recorder.as(IJumpAdDataListener.class),
                    recorder.as(IJumpAdStateListener.class));
            idle();
            ((IJumpAdNative) recorder.arg("onAdLoadCached", 1)).showVideoAd(activity, null);
            idle();
        }
        assertEquals(Arrays.asList("onAdLoadCached", "onAdShow", "onVideoComplete", "onReward", "onAdClose",
                "onAdLoadCached", "onAdShow", "onAdClose"), recorder.calls);
    }

    @Test
    public void anInterstitialLoadsRenderedAndShows() {
        String scene = localScene("gdt", "gdt_interstitial", "YOUR_GDT_INTERSTITIAL_SLOT_ID", 7);
        // Both listeners are the one recorder, so load, show and close land in a single list.
        AdSdkFacade.requestInterstitialAd(activity, scene, recorder.as(IInterstitialAdDataListener.class), recorder.as(IAdStateListener.class));
        idle();
        ((IInterstitialAdNative) recorder.arg("onAdLoaded", 1)).show(activity, null);
        idle();
        assertEquals(Arrays.asList("onAdLoaded", "onAdShow", "onAdClosed"), recorder.calls);
    }
}
