/*
 * Opens a single URL in a WebView inside a plugin activity, with an optional title bar. start puts
 * "url" and "showTitleBar" extras into an intent. onCreate reads them back and finishes early when
 * the URL is missing or empty. Otherwise it sets window flags, inflates the layout, wires the back
 * button and the page-title callback, configures the WebView and loads the URL. Back presses walk
 * the page history first. The WebView is paused, resumed and destroyed along with the activity.
 */
package com.sdk.ad.base.proxy.webview;

import SoltaRix.AdLogger;
import SoltaRix.AdWebViewClient;
import SoltaRix.TitleWebChromeClient;
import SoltaRix.WebDownloadListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo.appstore.baselib.R;
import com.qihoo360.replugin.loader.a.PluginActivity;

public class DefaultWebViewActivityImpl extends PluginActivity implements TitleWebChromeClient.TitleCallback,View.OnClickListener {
    private static final String TAG = "DefaultWebViewActivity";
    /**
     * A null or empty url is logged and nothing is launched. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. Any failure to start is caught and only logged
     * when logging is on.
     */
    public static void start(Context context, String url,boolean showTitleBar) {
        if (TextUtils.isEmpty(url)) {
            if (AdLogger.isEnabled()) {
                Log.e(TAG, "Url is empty!");
            }
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", showTitleBar);
        intent.setClass(context, DefaultWebViewActivityImpl.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            if (AdLogger.isEnabled()) {
                Log.e(TAG, "Failed to start activity!", e);
            }

        }
    }

    /**
     * Bound in onCreate; webView is set back to null in onDestroy.
     */
    public WebView webView;
    public View titleBar;
    public TextView titleText;
    public ImageView backButton;

    /**
     * Must run after webView is assigned in onCreate. The chrome client reports page titles back
     * through onTitleReceived.
     */
    public final void initWebView(){
        TitleWebChromeClient titleWebChromeClient =new TitleWebChromeClient();
        titleWebChromeClient.setTitleCallback(this);
        webView.setWebChromeClient(titleWebChromeClient);
        webView.setWebViewClient(new AdWebViewClient());
        webView.setHorizontalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setDownloadListener(new WebDownloadListener());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDisplayZoomControls(false);// 不显示缩放以及放大的按钮
        // setMixedContentMode exists only from API 21; compatibility mode lets some http content
        // load inside https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // Only the parent of this path is used, which is the app's database directory, and it
        // serves as the geolocation database path.
        String dir = getApplicationContext().getDatabasePath(" ").getParent();
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);
        // This call replaces the whole user agent with this string; nothing from the default agent
        // is kept.
        settings.setUserAgentString("qh_ad_sdk");
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setTextSize(WebSettings.TextSize.NORMAL);
    }

    @Override
    public void onTitleReceived(String title) {
        titleText.setText(title);
    }

    @Override
    public void onBackPressed() {
        // The WebView history is popped first, and the activity closes only when there is no page
        // to go back to.
        if(webView!=null&&webView.canGoBack()){
            webView.goBack();
            return;
        }
        // Any Throwable from the default back handling is swallowed, so a back press never
        // propagates an exception.
        try{
            super.onBackPressed();
        }catch (Throwable e){
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.back){
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra and an empty value both finish the activity before any view is created.
        if (!getIntent().hasExtra("url")) {
            if (AdLogger.isEnabled()) {
                Log.e(TAG, "Url is empty!");
            }
            finish();
            return;
        }
        String url = getIntent().getStringExtra("url");
        boolean showTitleBar = getIntent().getBooleanExtra("showTitleBar",false);
        if (TextUtils.isEmpty(url)) {
            if (AdLogger.isEnabled()) {
                Log.e(TAG, "Url is empty!");
            }
            finish();
            return;
        }
        if (AdLogger.isEnabled()) {
            Log.i(TAG, "Open page " + url);
        }
        Window window = getWindow();
        // requestFeature must come before setContentView below, or the window throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attrs.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED; // 显示于锁屏之上
        attrs.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON; // 点亮屏幕
        setContentView(R.layout.activity_default_web_view_impl);
        webView = (WebView) findViewById(R.id.webview);
        titleBar = findViewById(R.id.title_bar);
        titleText = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.back);
        // The title bar is shown only when the extra is true, and it defaults to hidden.
        titleBar.setVisibility(showTitleBar?View.VISIBLE:View.GONE);
        backButton.setOnClickListener(this);
        initWebView();
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, and the field is cleared.
        if(webView!=null){
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarding the pause lets the WebView pause its work while the activity is in the
        // background.
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }
}
