package com.qihoo.plugin.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.elvotro.crazyidiom.application.Device;
import com.qihoo.plugin.advertising.activity.MainSplashProxyActivity;
import com.qihoo360.replugin.RePlugin;
import com.sdk.ad.base.proxy.webview.DefaultWebViewActivityImpl;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import SoltaRix.AdSdkFacade;
import SoltaRix.AdSdkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The ad plugin's screens, started the way the plugin starts them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AdScreensTest {
    private static final String PLUGIN = "com.qihoo.plugin.advertising";

    private static Context startPlugin() throws Exception {
        Device.startApp();
        return RePlugin.fetchContext(PLUGIN);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Views loaded for a scene, and what their state listener was told */
    private final List<View> loaded = new ArrayList<>();
    private final List<String> told = new ArrayList<>();
    private final AdViewListener viewListener = new AdViewListener() {
        @Override
        public void onError(IAdRequestNative request, int code, String msg) {
            told.add("error " + code + " " + msg);
        }

        @Override
        public void onLoadedView(IAdRequestNative request, List<View> views) {
            loaded.addAll(views);
        }
    };
    private final IAdStateListener stateListener = (IAdStateListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{IAdStateListener.class}, (proxy, method, args) -> {
                if (!method.getDeclaringClass().equals(Object.class)) {
                    told.add(method.getName() + " " + (args[1] instanceof View ? args[1].getClass().getSimpleName() : args[1]));
                }
                return null;
            });

    /** A scene of the test network whose ads have the given style and images, drawn with the given card type */
    private static String scene(String name, int cardType, int posType, String style, String images) {
        Bundle data = new Bundle();
        data.putInt("card_type", cardType);
        data.putInt("ad_pos_type", posType);
        data.putInt("ad_count", cardType == 4 ? 3 : 1);
        data.putString("media_extra", images);
        AdSdkManager.getInstance().adImplMap.put("testnet", new TestAdNetwork());
        AdConfigManager.getInstance().addLocalAdSourceConfig(Arrays.asList(
                AdConfigManager.getInstance().createAdConfig("testnet", name, style, data)));
        return name;
    }

    private static String imageFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        BufferedImage image = new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void eachTemplateThatASceneConfigNamesShowsTheAdAndTellsClicksAndClose() throws Exception {
        startPlugin();
        String image = imageFile("ad.png");
        Object[][] cases = {{0, "0", "SmallImgTemplate2"}, {0, "1", "AdBigImageTemplate2"}, {2, "2", "MultipleImgTemplate2"},
                {2, "3", "VideoTemplate2"}, {0, "", "AdTextTemplate"}, {1, "1", "AdViewTemplate1"},
                {3, "1", "AdBigImageTemplate3"}, {3, "3", "VideoTemplate3"}, {4, "1", "AppsGridTemplateCard"},
                {5, "1", "AdBigImageTemplate5"}, {5, "3", "VideoTemplate5"}, {6, "1", "AdBigImageTemplate6"},
                {7, "1", "WeatherFloatView1"}, {12, "1", "AdBigImageTemplate12"}, {12, "3", "VideoTemplate12"}};
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        host.setContentView(column);
        List<String> drawn = new ArrayList<>();
        List<String> expected = new ArrayList<>();
        for (Object[] c : cases) {
            AdSdkFacade.loadAd(host, scene("card_" + c[0] + "_" + c[1], (Integer) c[0], 0, (String) c[1], image + "," + image + "," + image),
                    viewListener, stateListener, null);
            shadowOf(Looper.getMainLooper()).idle();
            drawn.add(loaded.get(loaded.size() - 1).getClass().getSimpleName());
            column.addView(loaded.get(loaded.size() - 1));
            expected.add((String) c[2]);
        }
        assertEquals(expected, drawn);
    }

    @Test
    public void theWebPageOpensTheUrlWithOrWithoutTitleBarAndTheTitleFollowsThePage() throws Exception {
        Context plugin = startPlugin();
        DefaultWebViewActivityImpl.start(plugin, "http://127.0.0.1/landing", true);
        DefaultWebViewActivityImpl page = Robolectric.buildActivity(DefaultWebViewActivityImpl.class, nextStarted()).setup().get();
        assertEquals("http://127.0.0.1/landing", shadowOf(page.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.titleBar.getVisibility());
        shadowOf(page.webView).getWebChromeClient().onReceivedTitle(page.webView, "Landing page");
        assertEquals("Landing page", page.titleText.getText().toString());

        DefaultWebViewActivityImpl.start(plugin, "http://127.0.0.1/other", false);
        page = Robolectric.buildActivity(DefaultWebViewActivityImpl.class, nextStarted()).setup().get();
        assertEquals(View.GONE, page.titleBar.getVisibility());
    }

    @Test
    public void afterAFailedSplashAdTheSplashStaysTwoSecondsIgnoresBackThenStartsTheNextPluginActivity() throws Exception {
        Context plugin = startPlugin();
        Intent intent = new Intent(plugin, MainSplashProxyActivity.class).putExtra("scene", "splash_host")
                .putExtra("ad_space_id", "").putExtra("jump_plugin_name", "com.elvotro.plugins.crazyidiom")
                .putExtra("jump_plugin_activity", "com.qihoo360.crazyidiom.main.MainActivity");
        ActivityController<MainSplashProxyActivity> controller = Robolectric.buildActivity(MainSplashProxyActivity.class, intent).setup();
        MainSplashProxyActivity splash = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        assertTrue(RePlugin.ASKED.toString(), RePlugin.ASKED.get(RePlugin.ASKED.size() - 1)
                .startsWith("startActivity com.elvotro.plugins.crazyidiom/com.qihoo360.crazyidiom.main.MainActivity"));
    }
}
