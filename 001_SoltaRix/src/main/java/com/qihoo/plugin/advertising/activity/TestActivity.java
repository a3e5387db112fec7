/*
 * A test screen that requests ads by space id and shows the results in a container. onCreate wires
 * the buttons to onClick. onClick maps each button to a fixed space id for a native, reward-video
 * or interstitial request, or to clearing the container, capturing a photo or launching a result
 * page in another plugin. Native results are wrapped in AdViewContainer objects, with this
 * activity as stat listener, and appended to adContainer after clearAds empties it. Interstitial
 * and reward-video results are shown by the returned ad objects. onDestroy destroys whatever
 * loadedAd holds, then the AdSourceManager singleton.
 */
package com.qihoo.plugin.advertising.activity;

import SoltaRix.AdLogger;
import SoltaRix.AdRequestParams;
import SoltaRix.AdSdkFacade;
import SoltaRix.AdViewContainer;
import SoltaRix.AdViewWrapper;
import SoltaRix.AppContextHolder;
import SoltaRix.DebugConfig;
import SoltaRix.PluginLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qihoo.plugin.advertising.R;
import com.qihoo.plugin.advertising.listener.AdStatListener;
import com.qihoo.plugin.advertising.listener.CustomAdStateListener;
import com.qihoo.plugin.advertising.manager.AdSourceManager;
import com.qihoo360.replugin.loader.a.PluginActivity;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.IInterstitialAdNative;
import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.base.listener.IInterstitialAdDataListener;
import com.sdk.ad.base.listener.IJumpAdDataListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TestActivity extends PluginActivity implements View.OnClickListener, AdStatListener {
    public AdRequestParams adParams;

    public EditText slotInput;
    public LinearLayout adContainer;
    public TextView versionText;

    /**
     * onDestroy handles this as either a single AdViewWrapper or an ArrayList of them; any other
     * value is ignored there.
     */
    public Object loadedAd;

    /**
     * Computed once when the class initializes, from AppContextHolder's context, so that context
     * must be set by then; getUriForFile fails unless a FileProvider with this authority is
     * declared.
     */
    public static final String fileProviderAuthority = AppContextHolder.getContext().getPackageName() + ".fileprovider";

    /**
     * Returns null when external storage is not mounted. Otherwise it creates the
     * com_qq_e_download folder under the cache directory and an empty photo.jpg in it; an
     * IOException from createNewFile is only printed, so the returned file may not exist.
     */
    public final File createPhotoFile() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File fullFile = new File(getCacheDirectory(), "com_qq_e_download");
            if (!fullFile.exists()) {
                fullFile.mkdirs();
            }
            File file = new File(fullFile, "photo.jpg");
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return file;
        }
        return null;
    }

    public final void capturePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imagePathUri;
        File photoFile = createPhotoFile();
        if (photoFile == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imagePathUri = FileProvider.getUriForFile(this, fileProviderAuthority, photoFile);
        } else {
            imagePathUri = Uri.fromFile(photoFile);
        }
        AdLogger.debug("AdPlugin", "provider_authorities = " + fileProviderAuthority + ", uri = " + imagePathUri);
        // The camera app writes the full image to this Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imagePathUri);
        startActivityForResult(intent, 1024);
    }

    /**
     * Prefers the external cache dir and falls back to the internal cache dir when it is null, for
     * example when external storage is unavailable.
     */
    public static File getCacheDirectory() {
        Context appContext = AppContextHolder.getContext();
        if (null == appContext) {
            appContext = AppContextHolder.getContext();
        }
        File cacheDir = appContext.getApplicationContext().getExternalCacheDir();
        File internalDir = appContext.getApplicationContext().getCacheDir();
        if (cacheDir != null) {
            return cacheDir;
        }
        return internalDir;
    }

    /**
     * Empties the container first, then requests native ads with this callback, a
     * CustomAdStateListener and null as the last argument.
     */
    public final void loadNativeAd(String adSpaceId) {
        clearAds(adSpaceId);
        AdSdkFacade.loadAd(this, adSpaceId,
                new AdViewListener() {
                    @Override
                    public void onLoadedView(IAdRequestNative request, List<View> views) {
                        AdLogger.error("AdPlugin", request.getAdProvider() + " onLoadedView size: " + views.size());
                        List<AdViewWrapper> viewWrappers = new ArrayList<>();
                        // Each returned view gets its own AdViewContainer bound to the request,
                        // with this activity receiving its stat events through onStat.
                        for (View v : views) {
                            AdViewContainer viewContainer = new AdViewContainer(this, TestActivity.this, request);
                            viewContainer.setStatListener(TestActivity.this);
                            viewContainer.addView(v);
                            viewWrappers.add(viewContainer);
                        }
                        if (viewWrappers.size() > 0) {
                            for (AdViewWrapper wrapper : viewWrappers) {
                                View view = wrapper.getView();
                                // Each wrapper's view is appended to the container, so several
                                // results stack in the order the SDK returned them.
                                showAdView(TestActivity.this, view);
                            }
                        }
                    }

                    @Override
                    public void onError(IAdRequestNative request, int code, String msg) {
                        // Logs only the provider when request is non-null, and only the message when
                        // it is null.
                        AdLogger.error("AdPlugin", request != null ? request.getAdProvider() : " onError " + msg);
                    }
                },
                new CustomAdStateListener(), null);
    }

    public static void showAdView( TestActivity curActivity, View adView) {
        curActivity.addToContainer(adView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_test);

        versionText = (TextView)findViewById(R.id.version);

        findViewById(R.id.btn_gdt).setOnClickListener(this);
        findViewById(R.id.btn_baidu).setOnClickListener(this);
        findViewById(R.id.btn_csj).setOnClickListener(this);
        findViewById(R.id.btn_clear).setOnClickListener(this);

        findViewById(R.id.btn_gdt_listener).setOnClickListener(this);
        findViewById(R.id.btn_baidu_listener).setOnClickListener(this);
        findViewById(R.id.btn_csj_listener).setOnClickListener(this);

        findViewById(R.id.btn_gdt_app).setOnClickListener(this);
        findViewById(R.id.btn_baidu_app).setOnClickListener(this);
        findViewById(R.id.btn_bid).setOnClickListener(this);
        findViewById(R.id.btn_torch).setOnClickListener(this);

        findViewById(R.id.btn_open_result_page).setOnClickListener(this);
        findViewById(R.id.btn_capture_photo).setOnClickListener(this);

        findViewById(R.id.btn_video_ad).setOnClickListener(this);

        findViewById(R.id.btn_interstitial_ad).setOnClickListener(this);

        slotInput = (EditText) findViewById(R.id.slot_input);
        adContainer = (LinearLayout) findViewById(R.id.ad_container);

        // Default request parameters, a scene, a space id and a source type, set once on creation.
        adParams = new AdRequestParams();
        adParams.scene = "jgy";
        adParams.adSpaceId = "YOUR_AD_SPACE_ID";
        adParams.sourceType = "SOURCE_TORCH";

        AdLogger.debug("_TestActivity", "vc:" + DebugConfig.getVersionCode());
        // Shows the version code both on screen and in the log.
        versionText.setText("vc:" + DebugConfig.getVersionCode());

        slotInput.clearFocus();
    }

    @Override
    public void onClick(View v) {
        // Mapping of buttons to space ids: btn_csj_listener requests a reward video for
        // gdt_reward_video, btn_gdt_listener loads native test_gdt_native, and btn_clear only
        // empties the container.
        switch (v.getId()) {
            case R.id.btn_gdt:
                loadNativeAd("test_gdt");
                break;
            case R.id.btn_baidu:
                loadNativeAd("test_baidu_native");
                break;
            case R.id.btn_csj:
                loadNativeAd("test_csj");
                break;
            case R.id.btn_baidu_listener:
                loadNativeAd("test_baidu_feed");
                break;
            case R.id.btn_gdt_app:
                loadNativeAd("test_gdt_apps");
                break;
            case R.id.btn_baidu_app:
                loadNativeAd("test_baidu_web");
                break;
            case R.id.btn_bid:
                loadNativeAd("test_bid");
                break;
            case R.id.btn_clear:
                clearAds("test_loadad_v2");
                break;

            case R.id.btn_csj_listener:
                loadJumpAd("gdt_reward_video");
                break;
            case R.id.btn_gdt_listener:
                loadNativeAd("test_gdt_native");
                break;
            case R.id.btn_capture_photo:
                capturePhoto();
                break;
            case R.id.btn_torch:
                loadNativeAd("test_torch");
                break;

            case R.id.btn_video_ad:
                loadNativeAd("video_home");
                break;

            case R.id.btn_open_result_page:
                // An empty Bundle is passed as the launch parameters.
                Bundle param = new Bundle();
                PluginLauncher.start("com.qihoo360.mobilesafe.news", "com.qihoo360.appstore.result.NewsCommonResultActivity", param);
                break;

            case R.id.btn_interstitial_ad:
                loadInterstitialAd("weather_home_interstitial_ad");
                break;

            default:
                break;
        }
    }

    /**
     * Shows the interstitial as soon as it loads, with this activity as host and null as the
     * second argument; load errors and every state callback are ignored.
     */
    public final void loadInterstitialAd(String adSpaceId) {
        AdSdkFacade.requestInterstitialAd(this, adSpaceId, new IInterstitialAdDataListener() {
            @Override
            public void onAdLoaded(IAdRequestNative adRequest, IInterstitialAdNative adData) {
                adData.show(TestActivity.this, null);
            }

            @Override
            public void onError(IAdRequestNative adRequest, int errorCode, String errorMsg) {

            }
        }, new IAdStateListener() {

            @Override
            public void onAdClosed(IAdRequestNative data, View adView) {

            }

            @Override
            public void onADClicked(IAdRequestNative data, View adView) {

            }

            @Override
            public void onAdShow(IAdRequestNative data, View adView) {

            }

            @Override
            public void onError(IAdRequestNative data, int errorCode, String msg) {

            }

            @Override
            public void onIconClick(IAdRequestNative data, View adView) {

            }

            @Override
            public void onDetailClick(IAdRequestNative data, View adView) {

            }

            @Override
            public void onDetailShow(IAdRequestNative data, View adView) {

            }

            @Override
            public void onAdCreativeClick(IAdRequestNative data, View adView) {

            }

            @Override
            public void onDislikeItemSelected(IAdRequestNative iAdRequestNative, int position, String value) {

            }
        });
    }

    /**
     * Requests a reward video and plays it from onAdLoadCached with this activity as host; the
     * second and last arguments are passed as null.
     */
    public final void loadJumpAd(String adSpaceId) {
        AdSdkFacade.requestRewardVideoAd(this, adSpaceId,
                null,
                new IJumpAdDataListener() {
                    @Override
                    public void onAdLoadCached(IAdRequestNative adRequest, IJumpAdNative adData) {
                        adData.showVideoAd(TestActivity.this, null);
                    }

                    @Override
                    public void onError(IAdRequestNative adRequest, int errorCode, String errorMsg) {

                    }
                },
                null);
    }

    /**
     * Removes every view from the container; the space id argument is not used.
     */
    public final void clearAds(String adSpaceId) {
        adContainer.removeAllViews();
    }

    /**
     * Null views are skipped; each ad is added at full width with its own height, after any views
     * already present.
     */
    public final void addToContainer(View view) {
        if (view != null) {
            adContainer.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onDestroy() {
        AdLogger.debug("_TestActivity", "onDestroy ");
        // An ArrayList is iterated as AdViewWrapper elements, so any element of another type
        // throws ClassCastException in the loop.
        if (loadedAd != null) {
            if (loadedAd instanceof AdViewWrapper) {
                ((AdViewWrapper) loadedAd).destroy();
            } else if (loadedAd instanceof ArrayList) {
                for (AdViewWrapper wrapper : (List<AdViewWrapper>) loadedAd) {
                    wrapper.destroy();
                }
            }
        }
        // Destroys the shared AdSourceManager singleton after the local wrappers and before
        // super.onDestroy.
        AdSourceManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onStat(String eventSource, String adSource) {
        AdLogger.debug("AdPlugin_TestActivity", "onStat event = " + eventSource + ", adSource = " + adSource);
        if (TextUtils.equals(eventSource, "click_ad")) {
            if (TextUtils.equals(adSource, "gdt_native")) {
            }
        }
    }
}
