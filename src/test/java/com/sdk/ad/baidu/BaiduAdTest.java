/*
 * Loads Baidu ads through the plugin's facade under Robolectric and checks what each scene yields
 * and which listener calls follow, in order. Each test starts the host and plugin, then a blank
 * activity. Recorder proxies serve as the listener interfaces and keep every call with its
 * arguments, which the tests read back with arg. Scenes come from the app's configuration or are
 * added locally, with a position type that picks the kind of ad: web content page, feed templates,
 * content view, refresh list or splash.
 */
package com.sdk.ad.baidu;

import static com.sdk.ad.Recorder.idle;
import static com.sdk.ad.Recorder.localScene;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.util.Arrays;
import java.util.List;

import SoltaRix.AdSdkFacade;
import SoltaRix.BaiduSplashAdView;
import SoltaRix.CpuRefreshView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The Baidu network (BaiduAdImpl over the Baidu stand-in) through the plugin's API, with this app's scenes.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BaiduAdTest {
    /**
     * JUnit makes a new instance per test, so recorded calls never carry over between tests.
     */
    private final Recorder recorder = new Recorder();
    private Context plugin;
    private Activity activity;

    @Before
    public void startPlugin() throws Exception {
        // The plugin context is kept for the one test that loads with it instead of the activity.
        plugin = Recorder.startPlugin();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void theH5ContentAdIsItsPageInAWebViewThatReportsShowAndClick() throws InterruptedException {
        AdSdkFacade.loadAd(activity, "test_baidu_web", recorder.as(AdViewListener.class), recorder.as(IAdStateListener.class), null);
        idle();
        // Argument 1 of onLoadedView is the list of loaded views; this scene yields one WebView.
        WebView page = (WebView) ((List<?>) recorder.arg("onLoadedView", 1)).get(0);
        String url = "https://cpu.example/YOUR_BAIDU_CPU_SLOT_ID/YOUR_BAIDU_APP_ID";
        // The page address is built from the configured slot id and app id.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, url);
        // a link followed at once is the page's own; one followed later is a click
        assertFalse(client.shouldOverrideUrlLoading(page, url + "/next"));
        // A real one-second sleep, not a looper idle, separates the two links, since only elapsed
        // time tells them apart.
        Thread.sleep(1000);
        assertTrue(client.shouldOverrideUrlLoading(page, url + "/item"));
        assertEquals(Arrays.asList("onLoadedView", "onAdShow", "onADClicked"), recorder.calls);
        // The click is reported with the WebView itself as its second argument.
        assertEquals(page, recorder.arg("onADClicked", 1));
    }

    @Test
    public void feedAdsAreDrawnInTemplatesThatReportShowClickDownloadAndCloseAndAnEmptyCodeIdIsAnError() {
        // types 2 and 18 load the same feed
        AdSdkFacade.loadAd(activity, "test_baidu_native", recorder.as(AdViewListener.class), recorder.as(IAdStateListener.class), null);
        idle();
        // the second ad of the feed downloads an app
        BaseTemplate ad = (BaseTemplate) ((List<?>) recorder.arg("onLoadedView", 1)).get(1);
        activity.setContentView(ad);
        idle();
        ad.downloadButton.performClick();
        // Clicking download switches the button to progress text starting at 0%.
        assertEquals("0%", ad.downloadButton.getText().toString());
        ad.deleteButton.performClick();
        // Closing hides the template and, as the call list below shows, reports onAdClosed.
        assertEquals(View.GONE, ad.getVisibility());

        // An empty code id makes the load fail with onError -6; no state listener is passed here.
        AdSdkFacade.loadAd(activity, localScene("baidu", "baidu_no_code", "", 2), recorder.as(AdViewListener.class), null, null);
        idle();
        assertEquals(Arrays.asList("onLoadedView", "onAdShow", "onADClicked", "onAdClosed", "onError -6"), recorder.calls);
    }

    @Test
    public void theContentViewAndThePullToRefreshContentList() {
        // Position type 17 yields a single CpuAdView.
        AdSdkFacade.loadAd(activity, localScene("baidu", "baidu_cpu_view", "YOUR_BAIDU_CPU_SLOT_ID", 17), recorder.as(AdViewListener.class), null, null);
        idle();
        assertTrue(((List<?>) recorder.arg("onLoadedView", 1)).get(0) instanceof CpuAdView);

        // Type 15 yields a container whose first child is the refresh list; this load uses the
        // plugin context rather than the activity.
        AdSdkFacade.loadAd(plugin, localScene("baidu", "baidu_cpu_list", "YOUR_BAIDU_CPU_SLOT_ID", 15), recorder.as(AdViewListener.class),
                recorder.as(IAdStateListener.class), null);
        idle();
        ViewGroup container = (ViewGroup) ((List<?>) recorder.arg("onLoadedView", 1)).get(0);
        CpuRefreshView list = (CpuRefreshView) container.getChildAt(0);
        activity.setContentView(container);
        idle();
        // The first page of the list has ten items.
        assertEquals(10, list.listView.getCount());
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One gesture dragging down from y 10 to y 500 triggers a refresh.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 500, 0));
        idle();
        // After the refresh the list still holds ten items, and a third onLoadedView is recorded.
        assertEquals(10, list.listView.getCount());
        // Clicking the item at position 1 reports onADClicked.
        list.listView.performItemClick(list.listView.getChildAt(1), 1, 1);
        assertEquals(Arrays.asList("onLoadedView", "onLoadedView", "onAdShow", "onLoadedView", "onADClicked"), recorder.calls);
    }

    @Test
    public void aSplashShowsOnceOnScreen() {
        // types 4 and 201 load the same splash
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSdkFacade.loadSplashAd(activity, localScene("baidu", "baidu_splash", "YOUR_BAIDU_SPLASH_SLOT_ID", 4),
                container, recorder.as(ISplashAdStateRequestListener.class));
        idle();
        // The splash view arrives as argument 1 of onAdLoad and goes on screen only when the test
        // adds it to the container.
        container.addView((BaiduSplashAdView) recorder.arg("onAdLoad", 1));
        idle();
        // onAdShow is recorded once, even though the looper was idled again after the view was
        // added.
        assertEquals(Arrays.asList("onStartRequest", "onAdLoad", "onAdShow"), recorder.calls);
    }
}
