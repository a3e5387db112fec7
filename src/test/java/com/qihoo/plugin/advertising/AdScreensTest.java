/*
 * Drives the plugin's screens under Robolectric, opened the way the plugin opens them. It covers
 * template views drawn for loads of generated card scenes, a self-rendered interstitial dialog,
 * pictures fetched from LocalServer, the apps grid leading to AdDetailActivity, the splash proxy,
 * the test screen's buttons and the web page. Loaded views collect in loaded through viewListener.
 * stateListener, a dynamic proxy over IAdStateListener, appends each callback's name and the
 * simple class name of its view to told, so clicks and closes compare as strings. Activities the
 * plugin starts are taken with nextStarted and built by Robolectric from the captured intent,
 * because a started intent alone creates no activity there.
 */
package com.qihoo.plugin.advertising;

import static com.sdk.ad.Recorder.cardScene;
import static com.sdk.ad.Recorder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elvotro.crazyidiom.application.Device;
import com.qihoo.plugin.advertising.activity.MainSplashProxyActivity;
import com.qihoo.plugin.advertising.activity.TestActivity;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.proxy.webview.DefaultWebViewActivityImpl;
import com.sdk.ad.page.AdDetailActivity;
import com.sdk.ad.view.template.R;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import SoltaRix.AdEventCallback;
import SoltaRix.AdSdkFacade;
import SoltaRix.AppsGridTemplateCard;
import SoltaRix.NativeAdView;
import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The ad plugin's views and screens: templates drawn for loaded ads, the splash, the test screen, the detail and web
 * pages, started the way the plugin starts them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdScreensTest {
    /**
     * Plugin package name given to RePlugin.fetchContext; also the jump target in the first splash
     * test.
     */
    private static final String PLUGIN = "com.qihoo.plugin.advertising";

    /** Views loaded for a scene, and what their listeners were told ("onADClicked AdBigImageTemplate2", ...) */
    private final List<View> loaded = new ArrayList<>();
    /**
     * Callback log shared by viewListener errors and stateListener calls, in arrival order.
     */
    private final List<String> told = new ArrayList<>();
    /**
     * Adds every view of a load to loaded, so a test finds one load's views by position after the
     * previous size.
     */
    private final AdViewListener viewListener = new AdViewListener() {
        @Override
        public void onError(IAdRequestNative request, int code, String msg) {
            told.add("onError " + code);
        }

        @Override
        public void onLoadedView(IAdRequestNative request, List<View> views) {
            loaded.addAll(views);
        }
    };
    /**
     * A proxy answers every IAdStateListener method, so each method the interface declares is
     * recorded the same way without being written out.
     */
    private final IAdStateListener stateListener = (IAdStateListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{IAdStateListener.class}, (proxy, method, args) -> {
                // Methods declared by Object, such as toString, are not recorded.
                if (!method.getDeclaringClass().equals(Object.class)) {
                    // The second argument names the entry: a View by its class's simple name, as
                    // in onADClicked AdBigImageTemplate2, and any other value as it prints.
                    told.add(method.getName() + " " + (args[1] instanceof View ? args[1].getClass().getSimpleName() : args[1]));
                }
                return null;
            });

    /**
     * Starts the host app, then loads the plugin through RePlugin and returns its context.
     */
    private static Context startPlugin() throws Exception {
        Device.startApp();
        return RePlugin.fetchContext(PLUGIN);
    }

    /**
     * Takes the next intent the application was asked to start. Robolectric removes it from its
     * queue, so each call sees the following one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A screen whose content scrolls, for the loaded views */
    private static LinearLayout screen(Activity activity) {
        // The column sits inside a scroll view, so a long run of templates can be laid out and
        // attached to the window.
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(column);
        // The scroll view becomes the activity's whole content; callers fill the column inside it.
        activity.setContentView(scroll);
        return column;
    }

    /**
     * Loads one generated card scene per card type and checks the template class chosen for each
     * ad. It then clicks the first template and closes the host to check that its ad is released.
     */
    @Test
    public void eachTemplateThatASceneConfigNamesShowsTheAdsOfALoadAndTellsClicksCloseAndRelease() throws Exception {
        startPlugin();
        // card type, ads of a CSJ load (their image modes in turn: large, small, three images, video), templates drawn
        Object[][] cases = {{0, 4, "AdBigImageTemplate2 SmallImgTemplate2 MultipleImgTemplate2 VideoTemplate2"},
                {3, 4, "AdBigImageTemplate3 AdBigImageTemplate3 AdBigImageTemplate3 VideoTemplate3"},
                {5, 4, "AdBigImageTemplate5 AdBigImageTemplate5 AdBigImageTemplate5 VideoTemplate5"},
                {12, 4, "AdBigImageTemplate12 AdBigImageTemplate12 AdBigImageTemplate12 VideoTemplate12"},
                {1, 1, "AdViewTemplate1"}, {4, 3, "AppsGridTemplateCard"},
                {6, 1, "AdBigImageTemplate6"}, {7, 1, "WeatherFloatView1"}};
        // One host activity serves all cases, so every template is attached to the same window.
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        LinearLayout column = screen(host.get());
        List<String> expected = new ArrayList<>();
        List<String> drawn = new ArrayList<>();
        for (Object[] c : cases) {
            // The size before the load marks where this load's views begin in loaded.
            int before = loaded.size();
            // cardScene builds a csj scene for a card of the given type with code c<type>; its
            // last argument is the number of ads, taken from the table.
            AdSdkFacade.loadAd(host.get(), cardScene("card_" + c[0], "csj", "c" + c[0], (Integer) c[0], 0, (Integer) c[1]),
                    viewListener, stateListener, null);
            // Idling lets the load answer before its views are read.
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder names = new StringBuilder();
            // Each new view is attached, and its class's simple name is appended, space-separated,
            // for comparison with the table.
            for (View view : loaded.subList(before, loaded.size())) {
                column.addView(view);
                names.append(names.length() == 0 ? "" : " ").append(view.getClass().getSimpleName());
            }
            drawn.add(names.toString());
            expected.add((String) c[2]);
        }
        assertEquals(expected, drawn);
        // a search ad without pictures is text only
        int shown = loaded.size();
        // The search scene asks for three ads. waitFor polls until three more views arrive, and
        // only the third is checked for the text template.
        AdSdkFacade.loadAd(host.get(), cardScene("search_cards", "searchad", "YOUR_SEARCH_SLOT_ID", 0, 0, 3), viewListener, stateListener, null);
        waitFor(() -> loaded.size() == shown + 3);
        assertEquals("AdTextTemplate", loaded.get(shown + 2).getClass().getSimpleName());

        // Idles once more so pending work from the loads runs before the log is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing leaves only the three clicks below in the log.
        told.clear();
        // The first view loaded overall: the large-image template of card type 0.
        BaseTemplate big = (BaseTemplate) loaded.get(0);
        assertEquals("Description of ad 1 of c0", big.titleView.getText().toString());
        assertEquals("浏览", big.downloadButton.getText().toString());
        // The item, the download button and the delete button each report a different callback:
        // onADClicked, onAdCreativeClick and onAdClosed.
        big.itemLayout.performClick();
        big.downloadButton.performClick();
        big.deleteButton.performClick();
        assertEquals(Arrays.asList("onADClicked AdBigImageTemplate2", "onAdCreativeClick AdBigImageTemplate2",
                "onAdClosed AdBigImageTemplate2"), told);
        // closing the screen releases its ads and takes them off it
        host.pause().stop().destroy();
        // Destroying the host detaches the template and marks its ad released.
        assertNull(big.getParent());
        assertTrue(big.adReleased);
    }

    /**
     * Renders an interstitial into a dialog and checks that a repeated show neither opens a second
     * dialog nor reports a second show.
     */
    @Test
    public void aSelfRenderedInterstitialShowsInADialogThatItsCloseButtonCloses() throws Exception {
        startPlugin();
        // A csj scene with one ad and code i1, so the dialog's title reads as ad 1 of i1.
        String scene = cardScene("interstitial_render", "csj", "i1", 0, 101, 1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdSdkFacade.requestInterstitialAd(host, scene, new IInterstitialAdDataListener() {
            @Override
            public void onAdLoaded(IAdRequestNative request, IInterstitialAdNative ad) {
                ad.show(host, null);
                // a second show while it shows keeps the one dialog
                ad.show(host, null);
            }

            @Override
            public void onError(IAdRequestNative request, int code, String msg) {
                told.add("onError " + code);
            }
        }, stateListener);
        // The request answers, and both show calls run, while the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only one dialog was shown despite the two show calls.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        View closeButton = dialog.findViewById(R.id.btn_close);
        assertEquals("Description of ad 1 of i1", ((TextView) dialog.findViewById(R.id.ad_title)).getText().toString());
        // Clicking the template's close button dismisses the dialog once the looper runs.
        closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Exactly one onAdShow is logged; the second show call reported nothing.
        assertEquals(Arrays.asList("onAdShow AdInterstitialRenderTemplate1", "onAdClosed AdInterstitialRenderTemplate1"), told);
    }

    /**
     * Fetches the pictures of bid and csj ads from LocalServer. It checks that a picture which
     * never arrives leaves its image without a drawable and with its background colour.
     */
    @Test
    public void anAdsPicturesLoadFromTheirUrlsAndAMissingPictureLeavesThePlaceholder() throws Exception {
        startPlugin();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = screen(host);
        // A bid card scene of type 2; waitFor counts the three views it yields.
        AdSdkFacade.loadAd(host, cardScene("bid_cards", "bid", "YOUR_BID_SLOT_ID", 2, 0, 1), viewListener, stateListener, null);
        waitFor(() -> loaded.size() == 3);
        for (View view : loaded) {
            column.addView(view);
        }
        // The first view has one large image; the second has three images, found by id.
        ImageView big = loaded.get(0).findViewById(R.id.ad_image);
        ImageView[] three = {loaded.get(1).findViewById(R.id.ad_image_one), loaded.get(1).findViewById(R.id.ad_image_two),
                loaded.get(1).findViewById(R.id.ad_image_three)};
        // Waits for the first two of the three pictures and for the request of bid_2c.png to reach
        // the server.
        waitFor(() -> big.getDrawable() != null && three[0].getDrawable() != null && three[1].getDrawable() != null
                && LocalServer.REQUESTS.toString().contains("/cdpb/img/bid_2c.png"));
        // A further 100 ms of looper time lets any late answer be applied before the third image
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The third image stays without a drawable and keeps the background colour asserted next.
        assertNull(three[2].getDrawable());
        assertEquals(0xFFE4E4E4, ((ColorDrawable) three[2].getBackground()).getColor());
        // a network's ad: its picture and icon come from the local server too
        AdSdkFacade.loadAd(host, cardScene("csj_pictures", "csj", "p3", 3, 0, 1), viewListener, stateListener, null);
        shadowOf(Looper.getMainLooper()).idle();
        column.addView(loaded.get(3));
        ImageView picture = loaded.get(3).findViewById(R.id.gdt_item_ad_single_image);
        ImageView icon = loaded.get(3).findViewById(R.id.app_icon);
        // Both picture and icon load, and the server saw a picture path that contains the provider
        // csj and the code p3.
        waitFor(() -> picture.getDrawable() != null && icon.getDrawable() != null);
        assertTrue(LocalServer.REQUESTS.toString().contains("/cdpb/img/csj/p3/1/image.png"));
    }

    /**
     * Opens an app ad's detail page from the apps grid and checks what it shows and reports. It
     * then checks that rotating the device keeps the same ad.
     */
    @Test
    public void anAppAdsIconInTheGridOpensTheDetailPageWhichShowsAndBindsTheAd() throws Exception {
        startPlugin();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = screen(host);
        // Card type 4 with three ads arrives as a single AppsGridTemplateCard view.
        AdSdkFacade.loadAd(host, cardScene("bid_apps", "bid", "YOUR_BID_SLOT_ID", 4, 0, 3), viewListener, stateListener, null);
        waitFor(() -> loaded.size() == 1);
        column.addView(loaded.get(0));
        // Idling lays out the grid, so recyclerView has children to read.
        shadowOf(Looper.getMainLooper()).idle();
        // The grid's third child is the app whose name is checked.
        NativeAdView app = (NativeAdView) ((AppsGridTemplateCard) loaded.get(0)).recyclerView.getChildAt(2);
        assertEquals("com.example.words", app.nameView.getText().toString());
        // The icon click starts AdDetailActivity; nextStarted hands its intent to Robolectric to
        // build the page.
        app.iconView.performClick();

        ActivityController<AdDetailActivity> detail = Robolectric.buildActivity(AdDetailActivity.class, nextStarted()).setup();
        AdDetailActivity page = detail.get();
        // waitFor polls until the page's image and app icon both have drawables.
        waitFor(() -> page.imageView.getDrawable() != null && page.appIconView.getDrawable() != null);
        assertEquals("com.example.words", page.appNameView.getText().toString());
        assertEquals("Find the words", page.appDescView.getText().toString());
        assertEquals("Install", page.downloadView.getText().toString());
        ((View) page.contentView.getParent()).performClick();
        // The earlier icon click in the grid was reported too; on failure the message shows the
        // whole log.
        assertTrue(told.toString(), told.contains("onIconClick NativeAdView"));
        assertEquals("onADClicked FrameLayout", told.get(told.size() - 1));

        // turning the device recreates the page, which shows the same ad
        Configuration landscape = new Configuration(page.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity; the new instance must stay open and show the
        // same app name.
        AdDetailActivity turned = detail.configurationChange(landscape).get();
        assertFalse(turned.isFinishing());
        assertEquals("com.example.words", turned.appNameView.getText().toString());
    }

    /**
     * Opens the splash proxy with a GDT splash slot and checks its ad text and that back is
     * swallowed. It then lets the splash run out and start TestActivity.
     */
    @Test
    public void theSplashShowsItsAdInItsContainerIgnoresBackAndWhenDismissedStartsTheNextPluginActivity() throws Exception {
        Context plugin = startPlugin();
        // scene and ad_space_id choose the splash ad; jump_plugin_name and jump_plugin_activity
        // name the activity started afterwards.
        Intent intent = new Intent(plugin, MainSplashProxyActivity.class).putExtra("scene", "splash_shown")
                .putExtra("ad_space_id", "YOUR_GDT_SPLASH_SLOT_ID").putExtra("jump_plugin_name", PLUGIN)
                .putExtra("jump_plugin_activity", TestActivity.class.getName());
        MainSplashProxyActivity splash = Robolectric.buildActivity(MainSplashProxyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The ad view is the first child of the container's first child, here a TextView naming
        // the network and slot.
        TextView ad = (TextView) ((ViewGroup) splash.adContainer.getChildAt(0)).getChildAt(0);
        assertEquals("GDT splash YOUR_GDT_SPLASH_SLOT_ID", ad.getText().toString());
        // onKeyDown returns true for back, so the key is consumed and the splash does not finish.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        // Five seconds of looper time is enough for the splash to dismiss, finish and start the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertEquals(TestActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * With an empty ad_space_id the splash ad fails, and the splash finishes between 1.9 s and 2.1
     * s after start.
     */
    @Test
    public void afterAFailedSplashAdTheSplashStaysTwoSecondsThenStartsTheNextPluginActivity() throws Exception {
        Context plugin = startPlugin();
        Intent intent = new Intent(plugin, MainSplashProxyActivity.class).putExtra("scene", "splash_failed")
                .putExtra("ad_space_id", "").putExtra("jump_plugin_name", "com.elvotro.plugins.crazyidiom")
                .putExtra("jump_plugin_activity", "com.qihoo360.crazyidiom.main.MainActivity");
        MainSplashProxyActivity splash = Robolectric.buildActivity(MainSplashProxyActivity.class, intent).setup().get();
        // At 1900 ms the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());

        // 200 ms later, 2100 ms in all, it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        // A jump to another plugin goes through RePlugin, so it is read from RePlugin.ASKED, not
        // from the started intents.
        assertTrue(RePlugin.ASKED.get(RePlugin.ASKED.size() - 1)
                .startsWith("startActivity com.elvotro.plugins.crazyidiom/com.qihoo360.crazyidiom.main.MainActivity"));
    }

    /**
     * Clicks every ad button of TestActivity and checks the templates each one leaves in
     * adContainer, then checks the result page, camera and clear buttons.
     */
    @Test
    public void eachButtonOfTheTestScreenRunsItsRequestAndShowsItsResult() throws Exception {
        startPlugin();
        List<String> events = new ArrayList<>();
        // Both reporting paths add "event scene" to events, which the loop below waits on.
        AdSdkFacade.setEventListener(new AdEventCallback() {
            @Override
            public void reportEvent(String event, String sceneId, String adId, String provider) {
                events.add(event + " " + sceneId);
            }

            @Override
            public void reportEventMap(Map<String, String> params) {
                events.add(params.get("event") + " " + params.get("scene"));
            }
        });
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        // button, its scene, the ad views the container holds after it (the interstitial and the reward video show
        // elsewhere and leave the container as it was)
        String baiduFeed = "AdBigImageTemplate2 SmallImgTemplate2 MultipleImgTemplate2 VideoTemplate2";
        Object[][] buttons = {{"btn_gdt", "test_gdt", "AdBigImageTemplate2"},
                {"btn_baidu", "test_baidu_native", baiduFeed}, {"btn_baidu_listener", "test_baidu_feed", baiduFeed},
                {"btn_gdt_app", "test_gdt_apps", "AdBigImageTemplate2"}, {"btn_baidu_app", "test_baidu_web", "WebView"},
                {"btn_bid", "test_bid", "AdBigImageTemplate2 MultipleImgTemplate2 AdBigImageTemplate2"},
                {"btn_gdt_listener", "test_gdt_native", "NativeExpressADView"}, {"btn_torch", "test_torch", "AdBigImageTemplate2"},
                {"btn_csj", "test_csj", "AdBigImageTemplate2"}, {"btn_video_ad", "video_home", "AdBigImageTemplate2"},
                {"btn_interstitial_ad", "weather_home_interstitial_ad", "AdBigImageTemplate2"},
                {"btn_csj_listener", "gdt_reward_video", "AdBigImageTemplate2"}};
        for (Object[] b : buttons) {
            // Buttons are found by id name through getIdentifier, so the table can hold names
            // instead of R fields.
            screen.findViewById(screen.getResources().getIdentifier((String) b[0], "id", screen.getPackageName())).performClick();
            // Each button's load ends in return_yes or return_no for its scene; waiting for either
            // lets a failed load end the wait too.
            waitFor(() -> events.contains("return_yes " + b[1]) || events.contains("return_no " + b[1]));
            // Idling lets the answered load attach its views before the container is read.
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder shown = new StringBuilder();
            // Each container child wraps one ad view; the simple class name of its first child is
            // what the table lists.
            for (int i = 0; i < screen.adContainer.getChildCount(); i++) {
                shown.append(i == 0 ? "" : " ").append(((ViewGroup) screen.adContainer.getChildAt(i)).getChildAt(0).getClass().getSimpleName());
            }
            if (b[2] != null) {
                // The failure message names the button and shows the event log.
                assertEquals(b[0] + " " + events, b[2], shown.toString());
            }
        }
        // the reward video played, the result page was asked of RePlugin, the camera got a file of the app to write
        assertTrue(events.containsAll(Arrays.asList("show gdt_reward_video", "close gdt_reward_video")));
        // The result page belongs to another plugin, so its start is read from the RePlugin call
        // log.
        screen.findViewById(com.qihoo.plugin.advertising.R.id.btn_open_result_page).performClick();
        assertTrue(RePlugin.ASKED.get(RePlugin.ASKED.size() - 1).startsWith(
                "startActivity com.qihoo360.mobilesafe.news/com.qihoo360.appstore.result.NewsCommonResultActivity"));
        screen.findViewById(com.qihoo.plugin.advertising.R.id.btn_capture_photo).performClick();
        // The capture intent carries its output Uri in MediaStore.EXTRA_OUTPUT.
        Uri photo = nextStarted().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The Uri must use the app's file provider authority and end in the photo file under
        // com_qq_e_download.
        assertTrue(photo.toString(), photo.toString().startsWith("content://com.elvotro.playidiom.fileprovider/")
                && photo.toString().endsWith("/com_qq_e_download/photo.jpg"));
        // Clear removes every view from the container.
        screen.findViewById(com.qihoo.plugin.advertising.R.id.btn_clear).performClick();
        assertEquals(0, screen.adContainer.getChildCount());
    }

    /**
     * Opens the web page activity twice, once with the title bar flag on and once with it off.
     */
    @Test
    public void theWebPageOpensTheUrlWithOrWithoutTitleBarAndTheTitleFollowsThePage() throws Exception {
        Context plugin = startPlugin();
        // The third argument, true, asks for the title bar, which is then visible.
        DefaultWebViewActivityImpl.start(plugin, "http://127.0.0.1/landing", true);
        DefaultWebViewActivityImpl page = Robolectric.buildActivity(DefaultWebViewActivityImpl.class, nextStarted()).setup().get();
        // The page loads the Url it was started with.
        assertEquals("http://127.0.0.1/landing", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.titleBar.getVisibility());
        // The WebChromeClient is called directly with a title, and the title bar's text follows
        // it.
        shadowOf(page.webView).getWebChromeClient().onReceivedTitle(page.webView, "Landing page");
        assertEquals("Landing page", page.titleText.getText().toString());

        // Started with false, the page has no visible title bar.
        DefaultWebViewActivityImpl.start(plugin, "http://127.0.0.1/other", false);
        page = Robolectric.buildActivity(DefaultWebViewActivityImpl.class, nextStarted()).setup().get();
        assertEquals(View.GONE, page.titleBar.getVisibility());
    }

    /**
     * Each network's template shows that network's logo drawable.
     */
    @Test
    public void eachNetworksAdShowsItsLogoInItsTemplate() throws Exception {
        startPlugin();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> logos = new ArrayList<>();
        List<BaseTemplate> templates = new ArrayList<>();
        // A generated GDT card of type 5 and two named scenes of the app, whose logos are expected
        // to be baidu's and csj's.
        for (String scene : Arrays.asList(cardScene("gdt_card_5", "gdt", "YOUR_GDT_FEED_SLOT_ID", 5, 0, 1), "test_baidu_native", "test_csj")) {
            AdSdkFacade.loadAd(host, scene, viewListener, stateListener, null);
            shadowOf(Looper.getMainLooper()).idle();
            // The last view loaded is this scene's template.
            templates.add((BaseTemplate) loaded.get(loaded.size() - 1));
            ImageView logo = templates.get(templates.size() - 1).adLogoView;
            assertEquals(scene, View.VISIBLE, logo.getVisibility());
            // The logo must be visible; its resource id is read back from the drawable's shadow.
            logos.add(shadowOf(logo.getDrawable()).getCreatedFromResId());
        }
        assertEquals(Arrays.asList(com.qihoo.plugin.advertising.R.drawable.gdt_ad_logo, com.qihoo.plugin.advertising.R.drawable.baidu_ad_logo,
                com.qihoo.plugin.advertising.R.drawable.tt_ad_logo_small), logos);
        // the GDT template that shows gdt_ad_logo takes the SDK's own logo out of the ad's container
        assertEquals(1, templates.get(0).adContainer.getChildCount());
    }
}
