/*
 * Robolectric tests that start the host app and its advertising plugin, load bid and search ads
 * through the networks AdSdkManager hands out, and check the binders, the race between a bid and
 * its backup, the splash flow and the reported events against what the local server returns.
 * dataListener fills the answers and ads lists, and load counts the answers before each request so
 * it can wait for that request's own answer. Every test begins with startPlugin, because each load
 * is given the plugin context it sets. LocalServer.REQUESTS and LocalServer.EVENTS hold what the
 * plugin sent, and the tests read them to prove that a request or a report went out.
 */
package com.sdk.ad.bid;

import static com.sdk.ad.Recorder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvotro.crazyidiom.application.Device;
import com.qihoo.plugin.advertising.activity.MainSplashProxyActivity;
import com.qihoo.plugin.advertising.activity.TestActivity;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.AdConfigManager;
import com.sdk.ad.MockedAdSdkImpl;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;
import com.sdk.ad.bid.parser.BIDAdDataBinder;
import com.sdk.ad.searchad.parser.SearchAdDataBinder;
import com.sdk.ad.view.template.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import SoltaRix.AdSdkFacade;
import SoltaRix.AdSdkManager;
import localserver.LocalServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * Bid and search ads loaded by the started plugin's networks (AdSdkManager) from the local server's bid and search-ad
 * routes, their binders, and their reports.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class BidAndSearchAdTest {
    /**
     * One line per answer from dataListener, in order of arrival: "ads <provider> <count>" or
     * "error <provider> <code> <msg>". Tests compare the whole list, so any extra or missing
     * callback fails them.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * Every binder handed to onAdLoad during one test, across all its loads, kept for describe.
     */
    private final List<IAdDataBinder> ads = new ArrayList<>();
    /**
     * Shared by every load and every hand-driven race in this class; each callback appends exactly
     * one entry to answers, which is what load and the race checks count.
     */
    private final IAdDataListener dataListener = new IAdDataListener() {
        @Override
        public void onError(IAdRequestNative request, int code, String msg) {
            answers.add("error " + request.getAdProvider() + " " + code + " " + msg);
        }

        @Override
        public void onAdLoad(IAdRequestNative request, List<IAdDataBinder> binders) {
            // An empty binder list still adds an answer, for example "ads searchad 0" in the race
            // checks.
            answers.add("ads " + request.getAdProvider() + " " + binders.size());
            ads.addAll(binders);
        }
    };

    /**
     * Null until startPlugin runs; every load passes it to loadAd as the context.
     */
    private Context plugin;

    /**
     * Starts the host app first and then fetches the plugin's context by its package name.
     */
    private void startPlugin() throws Exception {
        Device.startApp();
        plugin = RePlugin.fetchContext("com.qihoo.plugin.advertising");
    }

    /**
     * The size is taken before loading so the wait ends only when this load's answer is added, not
     * an earlier one: with 1 answer present, it waits for size 2. The third and fourth arguments
     * are null, so no backup config or backup network is given.
     */
    private void load(String provider, AdSourceConfigBase config) throws InterruptedException {
        int before = answers.size();
        AdSdkManager.getInstance().getAdSdk(provider).loadAd(plugin, config, null, null, dataListener);
        waitFor(() -> answers.size() > before);
    }

    /**
     * Builds a config from provider, scene and code id with an empty Bundle of extras; it is used
     * for searchad loads and for the bid's backup.
     */
    private AdSourceConfigBase config(String provider, String sceneId, String codeId) {
        return AdConfigManager.getInstance().createAdConfig(provider, sceneId, codeId, new Bundle());
    }

    /**
     * Turns each binder into one line (binder class, title, description, ad style, image count,
     * and " app " plus the package for app ads) so that a whole list of ads can be compared in one
     * assert. An ad with style 2 and three images gives "... A story in three pictures 2 3", and
     * one with no style and no images ends in "null 0".
     */
    private static List<String> describe(List<IAdDataBinder> binders) {
        List<String> list = new ArrayList<>();
        for (IAdDataBinder binder : binders) {
            INativeAd ad = binder.getNativeAd();
            list.add(binder.getClass().getSimpleName() + " " + ad.getTitle() + ": " + ad.getDesc() + " " + ad.getAdStyle() + " "
                    + ad.getImageList().size() + (ad.isAppAd() ? " app " + ad.getAppInfoData().getPkgName() : ""));
        }
        return list;
    }

    @Test
    public void bidNativeAdsLoadThroughBIDAdDataBinderAndABidWithoutMarkupIsRefused() throws Exception {
        startPlugin();
        // The first config that the plugin's local config lists for scene test_bid.
        load("bid", AdConfigManager.getInstance().getLocalAdSourceConfig(plugin, "test_bid").get(0));

        // Exactly one answer, carrying all three binders.
        assertEquals(Arrays.asList("ads bid 3"), answers);
        assertEquals(Arrays.asList("BIDAdDataBinder Idiom of the day: One idiom a day, with its story 1 1",
                "BIDAdDataBinder Three pictures: A story in three pictures 2 3",
                "BIDAdDataBinder Word game: Find the words 1 1 app com.example.words"), describe(ads));
        assertTrue(LocalServer.REQUESTS.contains("POST http://test.api.example/cdpb/getBidAd"));
    }

    /**
     * First runs a real race through the server, then drives BIDAdImpl.BidAdDataListenerWrapper by
     * hand to fix the outcome of each order of arrival.
     */
    @Test
    public void theBidWinsTheRaceWithItsBackupUnlessItComesAfter500MsOrFails() throws Exception {
        startPlugin();
        AdSourceConfigBase bid = AdConfigManager.getInstance().getLocalAdSourceConfig(plugin, "test_bid").get(0);
        AdSourceConfigBase backup = config("searchad", "test_bid", "YOUR_SEARCH_SLOT_ID");
        // Giving the searchad config and network as the backup starts both requests, yet
        // dataListener receives only the winner's answer.
        AdSdkManager.getInstance().getAdSdk("bid").loadAd(plugin, bid, backup, AdSdkManager.getInstance().getAdSdk("searchad"), dataListener);
        // Waits until an answer has come and the backup's search request has gone out, so the
        // backup is in flight before the clock is moved.
        waitFor(() -> !answers.isEmpty() && LocalServer.REQUESTS.toString().contains("/cdpb/getSearchAd?"));
        // The real sleep gives the backup's answer time to arrive off the main thread. Advancing
        // the main looper by 500 ms then runs anything posted with that delay, and the answers
        // must still hold only the bid's.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Arrays.asList("ads bid 3"), answers);

        // the rules of the race, in the orders the server can't be made to keep
        IAdRequestNative bidRequest = new MockedAdSdkImpl().buildAdRequestNative(bid);
        // Built from the two configs so that each request reports its own provider, bid or
        // searchad, to the wrapper and in the answers.
        IAdRequestNative backupRequest = new MockedAdSdkImpl().buildAdRequestNative(backup);
        List<IAdDataBinder> none = Collections.emptyList();
        // Drops the first part's answer so the assert below sees only the three hand-driven races.
        answers.clear();
        // Race one: the backup answers first with no ads. For 499 ms of looper time nothing is
        // passed on; at 500 ms the backup's empty answer goes out as "ads searchad 0", and the
        // bid's late answer then adds nothing.
        BIDAdImpl.BidAdDataListenerWrapper race = new BIDAdImpl.BidAdDataListenerWrapper(null, dataListener);
        race.onAdLoad(backupRequest, none);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(Collections.emptyList(), answers);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        race.onAdLoad(bidRequest, none);
        // Race two: the backup answers, then the bid fails. The backup's answer is passed on
        // without the looper being advanced, giving the second "ads searchad 0".
        race = new BIDAdImpl.BidAdDataListenerWrapper(null, dataListener);
        race.onAdLoad(backupRequest, none);
        race.onError(bidRequest, -2, "no data");
        // Race three: both fail, and only the backup's error, "error searchad -1 none", is passed
        // on.
        race = new BIDAdImpl.BidAdDataListenerWrapper(null, dataListener);
        race.onError(bidRequest, -2, "no data");
        race.onError(backupRequest, -1, "none");
        assertEquals(Arrays.asList("ads searchad 0", "ads searchad 0", "error searchad -1 none"), answers);
    }

    /** A bid splash through the public call and through the splash screen: its picture, a click, a skip, the time over */
    @Test
    public void aBidSplashShowsItsPictureIsClickedSkippedOrTimesOverInItsLayout() throws Exception {
        startPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // splash.as gives a listener whose calls are read back by name through splash.calls and
        // splash.arg.
        Recorder splash = new Recorder();
        AdSdkFacade.loadSplashAd(activity, Recorder.localScene("bid", "bid_splash", "YOUR_BID_SPLASH_SLOT_ID", 4), container,
                splash.as(ISplashAdStateRequestListener.class));
        waitFor(() -> splash.calls.contains("onAdLoad"));
        // Argument 1 of onAdLoad is the splash view, which the test places in the container
        // itself.
        View view = (View) splash.arg("onAdLoad", 1);
        container.addView(view);
        ImageView picture = view.findViewById(R.id.ad_image);
        // The picture is fetched from the local server, so the test waits for a drawable before it
        // checks that the image route was asked.
        waitFor(() -> picture.getDrawable() != null);
        assertTrue(LocalServer.REQUESTS.toString().contains("/cdpb/img/bid_splash.png"));
        // The countdown is read partway through, before the click and the skip, so the skip comes
        // while time is still left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3", ((TextView) view.findViewById(R.id.countDownView)).getText().toString());
        picture.performClick();
        view.findViewById(R.id.skip_view_tr).performClick();
        // The recorded calls hold no time-over call and end with onAdSkip and then onADDismissed,
        // so the skip ended the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("onStartRequest", "onAdLoad", "onAdShow", "onADClicked", "onAdSkip", "onADDismissed"), splash.calls);

        // the splash screen shows it until its time is over, then starts the next page
        Intent intent = new Intent(plugin, MainSplashProxyActivity.class).putExtra("scene", "bid_splash").putExtra("AD_FROM", "bid")
                .putExtra("jump_plugin_name", "com.qihoo.plugin.advertising").putExtra("jump_plugin_activity", TestActivity.class.getName());
        // The intent names scene bid_splash, provider bid, and TestActivity in the advertising
        // plugin as the page to open afterwards.
        MainSplashProxyActivity screen = Robolectric.buildActivity(MainSplashProxyActivity.class, intent).setup().get();
        // The screen fills adContainer on its own; the wait ends once an ad view is in it and its
        // picture has loaded.
        waitFor(() -> screen.adContainer.getChildCount() > 0
                && ((ImageView) screen.adContainer.findViewById(R.id.ad_image)).getDrawable() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(screen.isFinishing());
        // The last call recorded in RePlugin.ASKED must be a startActivity into the advertising
        // plugin, the next page named in the intent.
        assertTrue(RePlugin.ASKED.get(RePlugin.ASKED.size() - 1).startsWith("startActivity com.qihoo.plugin.advertising/"));
    }

    @Test
    public void searchAdsOfACodeIdLoadThroughSearchAdDataBinderAndNoAdsOrAServerErrorEndInTheError() throws Exception {
        startPlugin();
        // Code id YOUR_SEARCH_SLOT_ID returns three ads; the third has no style and no images,
        // which describe renders as "null 0".
        load("searchad", config("searchad", "search_scene", "YOUR_SEARCH_SLOT_ID"));
        assertEquals(Arrays.asList("SearchAdDataBinder Idiom dictionary: Every idiom with its source 1 1",
                "SearchAdDataBinder Story books: Idiom stories for children 2 2",
                "SearchAdDataBinder Idiom quiz: A new quiz every day null 0"), describe(ads));
        // The newest recorded request is this load's GET, and its query must begin with the host's
        // package.
        String asked = LocalServer.REQUESTS.get(LocalServer.REQUESTS.size() - 1);
        assertTrue(asked, asked.startsWith("GET http://test.api.example/cdpb/getSearchAd?pkg=com.elvotro.playidiom&"));

        // NO_ADS_SLOT_ID ends in error 1 and the empty code id in the server's 400; each load
        // still adds exactly one answer, so the three loads give three lines in order.
        load("searchad", config("searchad", "search_scene", "NO_ADS_SLOT_ID"));
        load("searchad", config("searchad", "search_scene", ""));
        assertEquals(Arrays.asList("ads searchad 3", "error searchad 1 Search ad data null.",
                "error searchad 400 Invalid Server Response Code!"), answers);
    }

    /** Also the plugin's event reporting: an ad's show and click reach AdTrackingReporter, which posts them. */
    @Test
    @SuppressWarnings("unchecked")
    public void shownAndClickedAdsArePostedWithTheirProviderCodeIdAndScene() throws Exception {
        startPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Clears events already posted so that the count and order below come only from these two
        // loads.
        LocalServer.EVENTS.clear();
        // One bid scene from the local config and one built search scene; each ad is set as
        // content, laid out, and clicked, giving one show and one click apiece.
        for (String scene : Arrays.asList("test_bid", Recorder.localScene("searchad", "search_scene", "YOUR_SEARCH_SLOT_ID", 0))) {
            Recorder ad = new Recorder();
            AdSdkFacade.loadAd(activity, scene, ad.as(AdViewListener.class), ad.as(IAdStateListener.class), null);
            waitFor(() -> ad.calls.contains("onLoadedView"));
            View view = ((List<View>) ad.arg("onLoadedView", 1)).get(0);
            activity.setContentView(view);
            // Idles before the click so that the show is recorded ahead of the click.
            shadowOf(Looper.getMainLooper()).idle();
            view.performClick();
        }

        // the request's own events (start, request, return_yes) aside
        waitFor(() -> LocalServer.EVENTS.size() >= 10);
        List<String> events = new ArrayList<>();
        for (JSONObject event : LocalServer.EVENTS) {
            // matches needs the whole name to be show or click, so every other event is left out.
            if (event.optString("event").matches("show|click")) {
                events.add(event.optString("event") + " " + event.optString("provider") + " " + event.optString("code_id") + " "
                        + event.optString("scene"));
            }
        }
        assertEquals(Arrays.asList("show bid YOUR_BID_SLOT_ID test_bid", "click bid YOUR_BID_SLOT_ID test_bid",
                "show searchad YOUR_SEARCH_SLOT_ID search_scene", "click searchad YOUR_SEARCH_SLOT_ID search_scene"), events);
        // the ads' own trackers: the bid's show and click, the search ad's show and its click with the show's time
        waitFor(() -> tracked().size() >= 4);
        assertTrue(tracked().toString(), tracked().get(0).startsWith("GET http://test.api.example/cdpb/adTrack?event=show&codeid=YOUR_BID_SLOT_ID&"));
        assertTrue(tracked().toString(), tracked().get(3).contains("event=click&codeid=YOUR_SEARCH_SLOT_ID&adid=101&st="));
    }

    /**
     * Copies the adTrack requests out while holding the list's lock, so no other thread that locks
     * the list can add to it mid-loop.
     */
    private static List<String> tracked() {
        List<String> list = new ArrayList<>();
        synchronized (LocalServer.REQUESTS) {
            for (String request : LocalServer.REQUESTS) {
                if (request.contains("/cdpb/adTrack?")) {
                    list.add(request);
                }
            }
        }
        return list;
    }
}
