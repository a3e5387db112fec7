/*
 * Shows a native app ad as an icon, a name and a download button, and connects it to the ad SDK
 * through an IAdDataBinder. bindAd refreshes the views on every call, but attaches the layout,
 * registers the click views and binds actions only on the first call. An icon tap opens
 * AdDetailActivity and sets clicked. The next window focus gain then binds again and removes the
 * extra icon. bindAd must run before attachment, because onAttachedToWindow uses the binder.
 */
package SoltaRix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.page.AdDetailActivity;
import com.sdk.ad.view.template.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdView extends LinearLayout implements View.OnClickListener {

    public View adView;
    public Activity activity;
    public ImageView iconView;
    public TextView nameView;
    public TextView downloadBtn;
    public ViewGroup adContainer;

    public IAdDataBinder dataBinder;
    public IAdStateListener stateListener;
    /**
     * These lists are filled only on the first bind and passed to bindAction. Rebinding after a
     * focus gain reuses the same views.
     */
    public List<View> clickViews = new ArrayList<>();
    public List<View> buttonViews = new ArrayList<>();
    /**
     * An icon tap sets this and the next window focus gain clears it. Each tap causes exactly one
     * rebind.
     */
    public boolean clicked;

    public NativeAdView(Context context) {
        this(context, null);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clicked = false;
        initViews();
    }

    public void bindAd(IAdDataBinder dataBinder, int index, IAdStateListener stateListener) {
        // A null binder is ignored, and any earlier binding stays in place.
        if (dataBinder != null) {
            this.dataBinder = dataBinder;
            this.stateListener = stateListener;

            INativeAd nativeAd = dataBinder.getNativeAd();

            AppInfoData appInfoData = nativeAd.getAppInfoData();
            // App ads with a non-empty app name show that name. All other ads show the title.
            String name = nativeAd.isAppAd() && appInfoData != null && !TextUtils.isEmpty(appInfoData.getAppName()) ? appInfoData.getAppName() : nativeAd.getTitle();

            ImageUtils.loadImageWithRadius(getResContent(), iconView, nativeAd.getIconUrl(), 16);

            nameView.setText(name);

            setDownloadBtnColor(downloadBtn);
            //设置文案文字
            downloadBtn.setText(nativeAd.getCreativeText());

            // adView gets a parent on the first bind, so later calls only refresh text, icon and
            // button style. They do not add the view again or register the click views twice.
            if (adView.getParent() == null) {
                Context pluginContext = dataBinder.getPluginContext();
                // If the binder supplies a container, adView goes inside it and the container is
                // added to this view. Otherwise adView is added directly.
                adContainer = (ViewGroup) dataBinder.getAdContainer(pluginContext, 0);
                if (adContainer != null) {
                    adContainer.addView(adView);
                    addView(adContainer);
                } else {
                    addView(adView);
                }

                clickViews.add(adView);
                buttonViews.add(downloadBtn);

                // The hosting activity is preferred. A context that is not an activity falls back
                // to ActivityFinder's current activity.
                if (getContext() instanceof Activity) {
                    activity = (Activity) getContext();
                } else {
                    activity = ActivityFinder.getCurrentActivity();
                }

                // The same layout and ids are configured again in onWindowFocusChanged, so a
                // change here must be made there too.
                AdConfig.Builder configBuilder = new AdConfig.Builder(R.layout.app_item_layout);
                configBuilder.setMargin(R.id.app_icon);
                configBuilder.setPadding(R.id.download_btn);
                AdConfig config = configBuilder.build();
                dataBinder.binViewId(config);

                dataBinder.bindAction(activity, this, clickViews, buttonViews, null, stateListener);

                // Runs after bindAction, so it acts on the container's children as they are once
                // binding has finished.
                removeExtraIcon(adContainer);

                // Only app ads without a landing page get the icon tap that opens the detail page.
                if (nativeAd.isAppAd() && !nativeAd.isAppLandingPage()) {
                    iconView.setOnClickListener(this);
                }
            }
        }
    }

    public final void initViews() {
        Context context = getResContent();
        // Inflated with this view as parent for layout params but not attached. bindAd does the
        // attaching.
        adView = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        iconView = adView.findViewById(R.id.app_icon);
        nameView = adView.findViewById(R.id.app_name);
        downloadBtn = adView.findViewById(R.id.download_btn);
        this.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public int getLayoutId() {
        return R.layout.app_item_layout;
    }

    public Context getResContent() {
        return AdActivityLauncher.wrapContext(getContext());
    }

    @Override
    public Resources getResources() {
        // Routing resources through the wrapped context makes every resource lookup in this view
        // use it.
        return getResContent().getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // dataBinder is used without a null check, so the view must be bound before it is attached
        // to a window, or a NullPointerException is thrown.
        dataBinder.onViewAttached(this);
        if (dataBinder.isRegisterAtyLifecycleCallback()) {
            // The root view hook is installed only when the binder asks for activity lifecycle
            // callbacks.
            AdActivityLauncher.getInstance().hookRootViewBase(activity, this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.app_icon) {
            AdDetailActivity.start(getResContent(), dataBinder, stateListener, this.hashCode());

            clicked = true;
            // stateListener is the one given to bindAd and is used without a null check.
            stateListener.onIconClick(dataBinder.getAdRequestNative(), this);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Rebinds once per icon tap, and only when bindAd has already registered click views.
        if (hasWindowFocus && downloadBtn != null && dataBinder != null) {
            if (clickViews.size() > 0 && clicked) {
                clicked = false;
                AdConfig.Builder configBuilder = new AdConfig.Builder(R.layout.app_item_layout);
                configBuilder.setMargin(R.id.app_icon);
                configBuilder.setPadding(R.id.download_btn);
                AdConfig config = configBuilder.build();
                dataBinder.binViewId(config);
                dataBinder.bindAction(activity, this, clickViews, buttonViews, null, stateListener);

                removeExtraIcon(adContainer);
            }
        }
    }

    /**
     * 设置下载按钮的图片、颜色
     */
    public void setDownloadBtnColor(TextView downloadBtn) {
        int color = AppContextHolder.getContext().getResources().getColor(R.color.download_btn_text_blue);
        // mutate() gives this button its own drawable state, so setting the stroke does not change
        // other users of the same drawable.
        GradientDrawable drawable = (GradientDrawable) getResources().getDrawable(R.drawable.download_ad_btn2).mutate();
        drawable.setStroke(DensityUtils.dpToPx(1.0F), color);
        downloadBtn.setBackground(drawable);
        downloadBtn.setTextColor(color);
    }

    public final void removeExtraIcon(ViewGroup adContainer) {
        // Only a container with more than one child is scanned.
        if (adContainer != null && adContainer.getChildCount() > 1) {
            //删除除了布局中icon外的其他图片
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View view = adContainer.getChildAt(i);
                if (view instanceof ImageView) {
                    ImageView imageView = (ImageView) view;
                    if (imageView.getId() != R.id.app_icon) {
                        adContainer.removeView(imageView);
                        // Stops after the first match, so at most one ImageView is removed per
                        // call and the loop never continues over shifted indices.
                        break;
                    }
                }
            }
        }
    }
}
