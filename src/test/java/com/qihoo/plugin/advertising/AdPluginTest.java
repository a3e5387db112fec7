/*
 * Starts the advertising plugin the way the host loads it, with Device.startApp and then
 * RePlugin.fetchContext, and checks its public behaviour. It covers which config reader and
 * network implementations the plugin installs, how scene configs resolve, how a load falls through
 * its sources, how the ad cache hands out and expires ads, and how a cpm scene ranks bids. Tests
 * share two helpers: the answers list filled by viewListener, and the reportedEvents poller over
 * LocalServer.EVENTS, which keeps collecting events until a test clears it. Each load is followed
 * by idling the main looper or by Recorder.waitFor before its answers are checked.
 */
package com.qihoo.plugin.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.elvotro.crazyidiom.application.Device;
import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.AdConfigManager;
import com.sdk.ad.MockedAdSdkImpl;
import com.sdk.ad.Recorder;
import com.sdk.ad.base.config.AdAppConfigBase;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import SoltaRix.AdCacheManager;
import SoltaRix.AdSdkFacade;
import SoltaRix.AdSdkManager;
import SoltaRix.CachedAd;
import SoltaRix.CrazyIdiomAdConfigReader;
import localserver.LocalServer;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The ad plugin started the way the host loads it (RePlugin.fetchContext), then used through its API.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdPluginTest {
    /**
     * Package name the host passes to RePlugin.fetchContext; the same value appears in the load
     * record that RePlugin.ASKED keeps.
     */
    private static final String PLUGIN = "com.qihoo.plugin.advertising";

    /** One view listener's answers: "error <provider> <code>" or "views <provider>" */
    private final List<String> answers = new ArrayList<>();
    /**
     * Records each answer as one string, so a whole load's outcome can be compared with a single
     * assertEquals against a list.
     */
    private final AdViewListener viewListener = new AdViewListener() {
        @Override
        public void onError(IAdRequestNative request, int code, String msg) {
            // The request can be null when no source was chosen, as for an unknown scene; the
            // provider then prints as null.
            answers.add("error " + (request == null ? null : request.getAdProvider()) + " " + code + " " + msg);
        }

        @Override
        public void onLoadedView(IAdRequestNative request, List<View> views) {
            answers.add("views " + request.getAdProvider() + " " + views.size());
        }
    };

    /**
     * The host app must be started before fetchContext can load the plugin; returns the plugin's
     * context.
     */
    private static Context startPlugin() throws Exception {
        Device.startApp();
        return RePlugin.fetchContext(PLUGIN);
    }

    /**
     * Turns a config list into comparable strings: an app config gives its provider, a source
     * config gives provider:codeId, e.g. csj:YOUR_CSJ_SPLASH_SLOT_ID; an element of any other type
     * fails with a ClassCastException.
     */
    private static List<String> providers(List<? extends Object> configs) {
        List<String> list = new ArrayList<>();
        for (Object config : configs) {
            list.add(config instanceof AdAppConfigBase ? ((AdAppConfigBase) config).getAdProvider()
                    : ((AdSourceConfigBase) config).getAdProvider() + ":" + ((AdSourceConfigBase) config).getCodeId());
        }
        return list;
    }

    /** Events the plugin posted to the report server, in order */
    private static List<String> reportedEvents(int count) throws InterruptedException {
        // Polls until at least count events have arrived or 500 rounds have passed. At 10 ms of
        // sleep per round that is about five seconds at most. Fewer events are returned as they
        // are, which leaves the caller's assertion to fail.
        for (int i = 0; i < 500 && LocalServer.EVENTS.size() < count; i++) {
            // Idling the main looper each round lets work posted there run before the next size
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<String> events = new ArrayList<>();
        // Copies the events while holding the list's own monitor, so code that also locks it
        // cannot change the list during iteration.
        synchronized (LocalServer.EVENTS) {
            for (JSONObject event : LocalServer.EVENTS) {
                // Each event becomes "event scene provider code_id". optString yields an empty
                // string for a missing key, so an absent field shows as a double space instead of
                // throwing.
                events.add(event.optString("event") + " " + event.optString("scene") + " " + event.optString("provider")
                        + " " + event.optString("code_id"));
            }
        }
        return events;
    }

    /**
     * One start must install the app's reader and one implementation per configured provider. A
     * second initialisation must leave that map as it was, and the plugin context must be the same
     * object.
     */
    @Test
    public void loadingThePluginStartsItOnceWithThisAppsReaderAndEveryNetwork() throws Exception {
        Context plugin = startPlugin();
        // The context fetchContext returns is the plugin's AdvertisingApplication, and RePlugin's
        // log shows a load that ran its onCreate.
        assertTrue(plugin instanceof AdvertisingApplication);
        assertTrue(RePlugin.ASKED.contains("load " + PLUGIN + ": " + AdvertisingApplication.class.getName() + ".onCreate"));
        // The installed reader is the app's CrazyIdiomAdConfigReader.
        assertTrue(AdConfigManager.getInstance().defaultConfigReader instanceof CrazyIdiomAdConfigReader);
        // A copy, so the later comparison is against the map as it was right after start, not the
        // live map.
        Map<String, IAdSdkImplement> networks = new HashMap<>(AdSdkManager.getInstance().adImplMap);
        assertEquals(Arrays.asList("csj", "gdt", "torch", "baidu", "searchad", "bid", "gromore"),
                providers(AdConfigManager.getInstance().loadAppConfig()));
        // Equal key and provider sets mean every configured provider has an implementation and no
        // implementation lacks a provider.
        assertEquals(new java.util.HashSet<>(providers(AdConfigManager.getInstance().loadAppConfig())), networks.keySet());

        // Re-initialising with a null reader returns the asserted code and, as the next line
        // checks, replaces no network implementation.
        assertEquals(257, AdSourceManager.getInstance().initWithConfigReader(null, plugin, false));
        assertEquals(networks, AdSdkManager.getInstance().adImplMap);
        assertSame(plugin, RePlugin.fetchContext(PLUGIN));
    }

    @Test
    public void sceneConfigsComeFromTheReaderInOrderAndAnUnknownSceneFailsWithMinus2() throws Exception {
        Context plugin = startPlugin();
        AdConfigManager configs = AdConfigManager.getInstance();
        assertEquals(Arrays.asList("csj:YOUR_CSJ_SPLASH_SLOT_ID", "gdt:YOUR_GDT_SPLASH_SLOT_ID"),
                providers(configs.getLocalAdSourceConfig(plugin, "splash_1")));
        // The first rule of splash_1 names csj, and the scene's request limit is 2; the reward
        // scene's first source has position type 5.
        assertEquals("csj", configs.getAdSceneConfig(plugin, "splash_1").getFirstRule().getConfig().getAdProvider());
        assertEquals(2, configs.getAdSceneConfig(plugin, "splash_1").getRequestLimit());
        assertEquals(5, configs.getLocalAdSourceConfig(plugin, "gdt_reward_video").get(0).getAdPosType());

        // An unknown scene has no config, and loading it reports -2 with the scene named in the
        // message and no request attached.
        assertNull(configs.getAdSceneConfig(plugin, "no_such_scene"));
        AdSdkFacade.loadAd(plugin, "no_such_scene", viewListener, null, null);
        // The error reaches the listener only after the main looper runs its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("error null -2 No config for scene:no_such_scene"), answers);
    }

    @Test
    public void anUnknownProviderAnswersThroughMockedAdSdkImplAndTheNextSourceIsTried() throws Exception {
        Context plugin = startPlugin();
        Bundle data = new Bundle();
        // Two sources whose providers have no SDK, registered for one scene in the order they are
        // to be tried.
        AdConfigManager.getInstance().addLocalAdSourceConfig(Arrays.asList(
                AdConfigManager.getInstance().createAdConfig("nosdk1", "mocked_scene", "m1", data),
                AdConfigManager.getInstance().createAdConfig("nosdk2", "mocked_scene", "m2", data)));
        // A provider without an implementation resolves to MockedAdSdkImpl, not null.
        assertTrue(AdSdkManager.getInstance().getAdSdk("nosdk1") instanceof MockedAdSdkImpl);
        // Drops the events from plugin start, so only this load's events are counted.
        LocalServer.EVENTS.clear();

        AdSdkFacade.loadAd(plugin, "mocked_scene", viewListener, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Only the last source's failure reaches the listener, with code -1; the failure of nosdk1
        // just moves the load on to nosdk2.
        assertEquals(Arrays.asList("error nosdk2 -1 " + MockedAdSdkImpl.MSG_NO_SDK), answers);
        List<String> requests = new ArrayList<>();
        // Waits for five events, then filters out other kinds. What must remain is one request and
        // one return_no per source, in source order.
        for (String event : reportedEvents(5)) {
            if (event.startsWith("request") || event.startsWith("return_no")) {
                requests.add(event);
            }
        }
        assertEquals(Arrays.asList("request mocked_scene nosdk1 m1", "return_no mocked_scene nosdk1 m1",
                "request mocked_scene nosdk2 m2", "return_no mocked_scene nosdk2 m2"), requests);
    }

    /**
     * A cache entry added by hand is counted, handed to one load and then gone; after that, a
     * scene's entries expire by their own lifetimes.
     */
    @Test
    public void aCachedAdIsHandedOutOnceAndTimesOut() throws Exception {
        Context plugin = startPlugin();
        AdSourceConfigBase config = AdConfigManager.getInstance().createAdConfig("csj", "cached_scene", "c1", new Bundle());
        // A MockedAdSdkImpl request supplies the request object the cached ad carries; the
        // provider csj comes from the config.
        IAdRequestNative request = new MockedAdSdkImpl().buildAdRequestNative(config);
        List<View> views = Arrays.asList(new View(plugin));
        CachedAd cached = new CachedAd(0, SystemClock.elapsedRealtime(), config, request, views);
        cached.setListenerProxy(new IAdWholeListenerProxy());
        assertTrue(AdCacheManager.getInstance().addAdCache("cached_scene", cached));
        // With one ad stored, the scene reports a count of 1.
        assertEquals(1, AdSourceManager.getInstance().getAdCacheCount("cached_scene", 2));

        // The load is served from the cache at once: the views answer is present without idling
        // the looper, and the count then drops to 0.
        AdSdkFacade.loadAd(plugin, "cached_scene", viewListener, null, null);
        assertEquals(Arrays.asList("views csj 1"), answers);
        assertEquals(0, AdSourceManager.getInstance().getAdCacheCount("cached_scene", 0));

        // a filled ad of type 0 lasts 59 minutes, an unfilled slot the 20 s request interval
        AdCacheManager.getInstance().addAdCache("cached_scene", new CachedAd(0, SystemClock.elapsedRealtime(), config, request, views));
        // Adds an unfilled slot for the scene next to the filled ad just stored.
        AdCacheManager.getInstance().createAdCache("cached_scene", 0);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
        // After 20 s the unfilled slot has expired, and only the filled ad counts.
        assertEquals(1, AdSourceManager.getInstance().getAdCacheCount("cached_scene", 0));
        // Another 59 minutes puts the filled ad at 59 min 20 s of age, past its 59-minute
        // lifetime, so none remain and takeAdCache returns null.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(59));
        assertEquals(0, AdSourceManager.getInstance().getAdCacheCount("cached_scene", 0));
        assertNull(AdCacheManager.getInstance().takeAdCache("cached_scene"));
    }

    /**
     * Two csj sources with cpm 5 and 8: the first load must answer with the higher bid, the second
     * load with the other one.
     */
    @Test
    public void aCpmSceneGivesTheHighestBidAndTheNextLoadTakesTheOtherBidFromTheCache() throws Exception {
        Context plugin = startPlugin();
        List<AdSourceConfigBase> configs = new ArrayList<>();
        // The loop runs for cpm 5 and 8 only, since the next value, 11, exceeds the bound.
        for (int cpm = 5; cpm <= 8; cpm += 3) {
            Bundle data = new Bundle();
            // Both sources share ad_pos_type 2 and differ only in cpm and code id.
            data.putInt("ad_pos_type", 2);
            data.putInt("cpm", cpm);
            configs.add(AdConfigManager.getInstance().createAdConfig("csj", "cpm_scene", "c" + cpm, data));
        }
        AdConfigManager.getInstance().addLocalAdSourceConfig(configs);
        List<String> codes = new ArrayList<>();
        // Records the code id of each answered request, or the error code.
        AdViewListener codeListener = new AdViewListener() {
            @Override
            public void onError(IAdRequestNative request, int code, String msg) {
                codes.add("error " + code);
            }

            @Override
            public void onLoadedView(IAdRequestNative request, List<View> views) {
                codes.add(request.getCodeId());
            }
        };

        // waitFor between the loads makes the second load start only after the first has answered,
        // so the order in codes is the order of the loads.
        AdSdkFacade.loadAd(plugin, "cpm_scene", codeListener, null, null);
        Recorder.waitFor(() -> codes.size() == 1);
        AdSdkFacade.loadAd(plugin, "cpm_scene", codeListener, null, null);
        Recorder.waitFor(() -> codes.size() == 2);
        assertEquals(Arrays.asList("c8", "c5"), codes);
    }
}
