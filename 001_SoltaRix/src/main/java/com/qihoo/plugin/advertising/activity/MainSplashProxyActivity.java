/*
 * Shows a splash ad inside a plugin activity, then forwards to the next plugin screen. onCreate
 * binds the container and image views and reads the launch extras. It then either registers a
 * local gdt config built from the ad_space_id extra or goes straight to AdSdkManager.showSplashAd,
 * with this activity as the listener. SDK callbacks report stats keyed by the event_id extra. A
 * dismissal goes through jumpWhenReady, which shares the resumed flag with onResume and onPause,
 * while a load failure schedules jumpToNext on the main-thread handler so the splash stays up for
 * at least two seconds.
 */
package com.qihoo.plugin.advertising.activity;

import SoltaRix.AdLogger;
import SoltaRix.AdSdkManager;
import SoltaRix.AdStatReporter;
import SoltaRix.DebugFlags;
import SoltaRix.RePluginSwitch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qihoo.plugin.advertising.R;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.loader.a.PluginActivity;
import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.ISplashAdStateRequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 主程序开机广告 代理Activity
 */
public class MainSplashProxyActivity extends PluginActivity implements ISplashAdStateRequestListener {
    private static final String LOG_TAG = "ProxySplashActivity";

    /**
     * Set true in onResume and by jumpWhenReady, and cleared in onPause; it decides whether a
     * dismissal jumps now or waits for the next resume.
     */
    public boolean resumed  = false;
    /**
     * Comes from the need_start extra, default true; when false, jumpToNext only finishes and
     * starts no other activity.
     */
    public boolean needStart = true;
    public String  scene;
    /**
     * Key for AdStatReporter; the per-provider reports in onADClicked, onAdShow and onAdLoad are
     * skipped when it is empty, while onNodeFailed and onStartRequest report with it as is.
     */
    public String  eventId;

    public Handler handler;
    /**
     * Set when the splash request starts; onError measures the elapsed time from it.
     */
    public long startTime = 0L;

    public ViewGroup adContainer;

    public ImageView splashImage;

    public MainSplashProxyActivity() {
        // Bound to the main looper so the delayed jump queued by onError runs on the UI thread;
        // onDestroy empties its queue.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_home_ad);
        // Removes the enter animation; the override below forces 0,0 on every call through this
        // class, whatever arguments are passed.
        overridePendingTransition(0,0);
        bindViews();
        loadIntentExtras();
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(0, 0);
    }

    public final void bindViews() {
        adContainer = (ViewGroup) findViewById(R.id.splash_ad_view);
        splashImage = (ImageView) findViewById(R.id.splash_image);
    }

    public final void loadIntentExtras() {
        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        this.needStart = getIntent().getBooleanExtra("need_start", true);
        this.scene = getIntent().getStringExtra("scene");
        this.eventId = getIntent().getStringExtra("event_id");
        // -1 means the re extra is absent, so RePluginSwitch.select is only called when the
        // launcher supplies a value.
        int rePlugin = getIntent().getIntExtra("re", -1);
        if (rePlugin != -1) {
            RePluginSwitch.select(rePlugin);
        }

        // Without the logo, the logo container is hidden and the full background drawable is set
        // 300 ms later; any Throwable while setting it is swallowed.
        if (!needLogo) {
            View logoContainer = findViewById(R.id.logo_container);
            logoContainer.setVisibility(View.GONE);
            splashImage.postDelayed(() -> {
                try {
                    splashImage.setImageResource(R.drawable.start_bg);
                } catch (Throwable t) {
                }
            }, 300L);
        }

        // An empty or missing AD_FROM leads to loadLocalAd, which adds a local config before
        // requesting; otherwise the request is made without adding one.
        String adFrom = getIntent().getStringExtra("AD_FROM");
        if (TextUtils.isEmpty(adFrom)) {
            loadLocalAd();
        } else {
            loadSplashAd(this, adContainer);
        }
    }

    public final void loadLocalAd() {
        String adSpaceIds = getIntent().getStringExtra("ad_space_id");
        List<AdSourceConfigBase> localAddAdSourceConfigs = createAdConfigs(adSpaceIds, scene);
        AdConfigManager.getInstance().addLocalAdSourceConfig(localAddAdSourceConfigs);
        loadSplashAd(this, adContainer);
    }

    /**
     * Builds one gdt config for the given space ids and scene, passing ad_pos_type 6 and ad_count
     * 2 in a Bundle; the returned list always holds exactly one entry.
     */
    public List<AdSourceConfigBase> createAdConfigs(String adSpaceIds, String scene) {
        List<AdSourceConfigBase> configs = new ArrayList();
        Bundle params = new Bundle();
        params.putInt("ad_pos_type", 6);
        params.putInt("ad_count", 2);
        configs.add(AdConfigManager.getInstance().createAdConfig("gdt", scene, adSpaceIds, params));

        return configs;
    }

    /**
     * Uses the jump_plugin_name and jump_plugin_activity extras only when both are non-empty,
     * otherwise targets the splash plugin's JumpProxyActivity; this activity's own intent is
     * handed to RePlugin.startActivity. Finishes in every case.
     */
    public final void jumpToNext() {
        AdLogger.debug(LOG_TAG, "jumpToNext");
        if (this.needStart) {
            String name = this.getIntent().getStringExtra("jump_plugin_name");
            String activity = this.getIntent().getStringExtra("jump_plugin_activity");
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(activity)) {
                RePlugin.startActivity(this, this.getIntent(), name, activity);
            } else {
                RePlugin.startActivity(this, this.getIntent(), "com.qihoo.plugin.splash", "com.qihoo.plugin.splash.JumpProxyActivity");
            }
        }

        this.finish();
    }

    /**
     * 通过 resumed 控制当前开屏页面是否可以跳转：从广告落地页返回后才跳转到下一页。
     */
    public final void jumpWhenReady() {
        // Example: a dismissal while in the foreground (resumed true) jumps at once; a dismissal
        // while paused, such as on an ad landing page, sets resumed true so the next onResume
        // jumps.
        if (resumed) {
            jumpToNext();
        } else {
            resumed = true;
        }
    }

    public final void loadSplashAd(Activity activity, ViewGroup adContainer) {
        startTime = System.currentTimeMillis();
        // This activity is passed as the listener, so the load, show, click, dismiss and error
        // callbacks below all arrive here.
        AdSdkManager.getInstance().showSplashAd(activity, scene, adContainer, this);
    }

    /**
     * 广告被点击时会回调该接口
     */
    @Override
    public void onADClicked(IAdRequestNative data) {
        if (!TextUtils.isEmpty(eventId)) {
            // The provider name goes through mapProvider, so a baidu click is reported as
            // bqt_click.
            AdStatReporter.report(eventId, mapProvider(data.getAdProvider()) + "_click");
        }
        reportStat("click", data);
    }

    @Override
    public void onAdShow(IAdRequestNative data, View view) {
        if (!TextUtils.isEmpty(eventId)) {
            AdStatReporter.report(eventId, mapProvider(data.getAdProvider()) + "_show");
        }
        reportStat("show", data);
    }

    @Override
    public void onAdSkip(IAdRequestNative data) {

    }

    @Override
    public void onAdLoad(IAdRequestNative data, Object view) {
        // Casts the untyped view and delegates to the View overload; a value that is not a View
        // throws ClassCastException here.
        onAdLoad(data, (View)view);
    }

    public void onAdLoad(IAdRequestNative data, View view) {
        // Attaches the SDK's ad view to the splash container, then reports a _had event when
        // eventId is set.
        adContainer.addView(view);
        if (DebugFlags.enabled) {
            Log.i(LOG_TAG, "SplashADPresent");
        }
        if (!TextUtils.isEmpty(eventId)) {
            AdStatReporter.report(eventId, mapProvider(data.getAdProvider()) + "_had");
        }
    }

    /**
     * 广告消失时会回调该接口
     */
    @Override
    public void onADDismissed(IAdRequestNative iAdRequestNative) {
        AdLogger.debug(LOG_TAG, "SplashADDismissed");
        // Does not jump directly; jumpWhenReady defers the jump until the activity is back in the
        // foreground.
        jumpWhenReady();
    }

    @Override
    public void onAdTimeOver(IAdRequestNative data) {

    }

    /**
     * 开屏广告请求失败时会回调该接口
     */
    @Override
    public void onError(IAdRequestNative iAdRequestNative, int aderrorCode, String errorMsg) {
        AdLogger.error(LOG_TAG, String.format(Locale.getDefault(), "LoadSplashADFail, eCode=%d, errorMsg=%s", aderrorCode, errorMsg));
        // Skipped while finishing or when the views are unbound, so no jump is queued then.
        if (!isFinishing() && splashImage != null) {
            AdLogger.error(LOG_TAG, String.format(Locale.getDefault(), "onAllFailed, eCode=%d, errorMsg=%s", aderrorCode, errorMsg));
            long time = System.currentTimeMillis() - this.startTime;
            // Pads the splash to two seconds: a failure after 500 ms waits 1500 ms, and a failure
            // after 2500 ms jumps with no delay.
            long delay = time > 2000L ? 0L : 2000L - time;
            handler.postDelayed(this::jumpToNext, delay);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // If resumed is already true here, a dismissal happened while paused, so the jump happens
        // now; resumed is then set true for later dismissals.
        if (resumed) {
            jumpWhenReady();
        }
        this.resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending jumpToNext queued by onError so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     *  不允许开屏按返回跳过
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Key code 4 is KEYCODE_BACK and 3 is KEYCODE_HOME; both are consumed, and every other key
        // goes to the default handling.
        if (keyCode != 4) {
            if (keyCode == 3) {
                handled = true;
            }
        } else {
            handled = true;
        }

        return handled || super.onKeyDown(keyCode, event);
    }

    // 统计事件中 baidu 记为 bqt，其余广告源保持原名
    public String mapProvider(String origProvider) {
        return "baidu".equals(origProvider) ? "bqt" : origProvider;
    }

    @Override
    public void onNodeFailed(IAdRequestNative adRequest, int errorCode, String errorMsg) {
        if (null != adRequest) {
            // The provider name is used unmapped here, so baidu is reported as baidu_noAd.
            AdStatReporter.report(eventId, adRequest.getAdProvider() + "_noAd");
        }
    }

    @Override
    public void onStartRequest(AdSourceConfigBase configBase) {
        if (null != configBase) {
            AdLogger.debug(LOG_TAG, "configAdProvider:" + configBase.getAdProvider());
            // csj, gdt and baidu each report a _get event, with baidu reported as bqt_get; other
            // providers are only logged.
            switch (configBase.getAdProvider()) {
                case "csj":
                    AdStatReporter.report(eventId, "csj_get");
                    break;
                case "gdt":
                    AdStatReporter.report(eventId, "gdt_get");
                    break;
                case "baidu":
                    AdStatReporter.report(eventId, "bqt_get");
                    break;
            }
        } else {
            // 使用的gdt广告保底
            AdLogger.debug(LOG_TAG, "configAdProvider == NULL");
            AdStatReporter.report(eventId, "gdt_get");
        }
    }

    /**
     * Sends a provider-neutral adplugin event with scene, action, source and ad code id; it is
     * sent even when eventId is empty, and the source is not mapped.
     */
    public final void reportStat(String action, IAdRequestNative data) {
        Map<String, String> otherInfos = new HashMap();
        otherInfos.put("scene", data.getSceneId());
        otherInfos.put("action", action);
        otherInfos.put("source", data.getAdProvider());
        otherInfos.put("adid", data.getCodeId());
        AdStatReporter.report("adplugin", otherInfos);
    }
}
