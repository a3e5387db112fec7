/*
 * Shows a full-screen detail page for one native ad. The static start method stores the ad's
 * detail binder and state listener in ListenerRegistry under a caller-chosen key and launches the
 * activity, and onCreate reads them back and closes at once if no binder is stored for that key.
 * setupView must run after nativeAd is set: it builds the view tree, lets the binder record the
 * attach and wire clicks, and fills the title, description, images and action label. onDestroy
 * then releases the registry entry.
 */
package com.sdk.ad.page;

import SoltaRix.AdConfig;
import SoltaRix.AdActivityLauncher;
import SoltaRix.ListenerRegistry;
import SoltaRix.ImageUtils;
import SoltaRix.AdLogger;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qihoo360.replugin.loader.a.PluginActivity;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail page for one ad. Only an int key travels in the Intent, and the binder and listener are
 * looked up in ListenerRegistry under that key.
 */
public class AdDetailActivity extends PluginActivity implements View.OnClickListener {

    /**
     * View references filled in by setupView; they stay null when onCreate finishes without a
     * binder.
     */
    public View backView;
    public ImageView imageView, appIconView;
    public TextView appNameView, appDescView, downloadView;
    public IAdStateListener statListener;
    public IAdDataBinder adDataBinder;
    public INativeAd nativeAd;
    public View contentView;
    /**
     * Registry key read from the launching Intent and used again by onDestroy; it stays 0 when the
     * Intent carried no extras.
     */
    public int itemKey;

    /**
     * Registers the binder returned by getDetailBinder, not the passed binder itself, so the page
     * works with whatever detail binder the ad supplies.
     */
    public static void start(Context context, IAdDataBinder dataBinder, IAdStateListener listener, int key) {
        ListenerRegistry.INSTANCE.put(key, dataBinder.getDetailBinder(), listener);

        Intent intent = new Intent();
        intent.setClass(context, AdDetailActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the launch succeed from a non-activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("item_key", key);
        AdActivityLauncher.startActivity(context, intent);
        AdLogger.log("startActivity dataBinder = " + dataBinder + ", statListener = " + listener);
    }

    public final void setupView() {

        FrameLayout rootContainer = new FrameLayout(this);
        contentView = LayoutInflater.from(this).inflate(R.layout.ad_detail_aty, null);
        // A null container is allowed, and the search binder returns null here, in which case the
        // inflated layout goes straight into the FrameLayout root.
        ViewGroup adContainer = (ViewGroup) adDataBinder.getAdContainer(adDataBinder.getPluginContext(), 0);
        if (adContainer != null) {
            adContainer.addView(contentView);
            rootContainer.addView(adContainer);
        } else {
            rootContainer.addView(contentView);
        }

        // The tree must be the content view before onViewAttached, because the binder records its
        // attach time and sends its impression from that call.
        setContentView(rootContainer);
        adDataBinder.onViewAttached(rootContainer);
        if (adDataBinder.isRegisterAtyLifecycleCallback()) {
            AdActivityLauncher.getInstance().hookRootViewBase(this, rootContainer);
        }


        // These lookups succeed only because setContentView has already put the inflated layout
        // into the window's hierarchy.
        backView = findViewById(R.id.back);
        imageView = (ImageView) findViewById(R.id.img);
        appIconView = (ImageView) findViewById(R.id.app_icon);
        appNameView = (TextView) findViewById(R.id.app_name);
        appDescView = (TextView) findViewById(R.id.app_desc);
        downloadView = (TextView) findViewById(R.id.ad_download);
        backView.setOnClickListener(this);
        ImageUtils.loadImage(this, imageView, nativeAd.getImageList().get(0));
        ImageUtils.loadImageWithRadius(this, appIconView, nativeAd.getIconUrl(), 16);
        String title;
        // The app name becomes the title only for an app ad with a non-empty name; a search ad
        // reports isAppAd false, so its title always comes from getTitle.
        AppInfoData appInfoData = nativeAd.getAppInfoData();
        if (nativeAd.isAppAd() && appInfoData != null && !TextUtils.isEmpty(appInfoData.getAppName())) {
            title = appInfoData.getAppName();
        } else {
            title = nativeAd.getTitle();
        }
        appNameView.setText(title);
        appDescView.setText(nativeAd.getDesc());
        downloadView.setText(nativeAd.getCreativeText());

        // The action label is the single view passed both as a creative-click view and as a
        // download-status view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(downloadView);
        List<View> clickList = new ArrayList<>();
        clickList.add(downloadView);

        // Describes the detail layout and four of its view ids to the binder, which receives them
        // through binViewId.
        AdConfig adConfig = new AdConfig.Builder(R.layout.ad_detail_aty)
                .setTextSize(R.id.img)
                .setMargin(R.id.app_icon)
                .setHeight(R.id.app_desc)
                .setPadding(R.id.ad_download).build();
        adDataBinder.binViewId(adConfig);
        adDataBinder.bindAction(this, rootContainer, clickViews, clickList, backView, statListener);
        // Runs after all binding and does nothing when the binder supplied no container.
        removeFirstImage(adContainer);
    }

    @Override
    public void onClick(View v) {
        // The back view is the only view registered with this listener.
        if (v == backView) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // getInt yields 0 when the extra is absent.
            itemKey = extras.getInt("item_key");
            statListener = ListenerRegistry.INSTANCE.getStatListener(itemKey);
            adDataBinder = ListenerRegistry.INSTANCE.getDataBinder(itemKey);
            AdLogger.log("ad Detail onCreate mDataBinder = " + adDataBinder + ", mStatListener = " + statListener);
            // Without a binder the page cannot be built, so control falls through to finish().
            if (adDataBinder != null) {
                nativeAd = adDataBinder.getNativeAd();
                setupView();
                return;
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Runs even when onCreate finished early. Frees the registry entry for this page's key,
        // unless the page is destroyed only to be recreated for a configuration change.
        if (!isChangingConfigurations()) {
            ListenerRegistry.INSTANCE.remove(itemKey);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // downloadView is non-null only after setupView has run, and setupView also set nativeAd,
        // so the label is re-read on each resume of a fully built page.
        if (downloadView != null) {
            downloadView.setText(nativeAd.getCreativeText());
        }
    }


    /**
     * 容器中有多个子View时,移除第一个不是应用图标的ImageView
     *
     * @param adContainer 广告容器
     */
    public final void removeFirstImage(ViewGroup adContainer) {
        // Scans direct children only: if the container holds its own ImageView plus the added
        // content layout, that ImageView is removed while the layout's nested img view stays;
        // breaking after one removal avoids walking indices that just shifted.
        if (adContainer != null && adContainer.getChildCount() > 1) {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof ImageView && child.getId() != R.id.app_icon) {
                    adContainer.removeView(child);
                    break;
                }
            }
        }
    }
}
