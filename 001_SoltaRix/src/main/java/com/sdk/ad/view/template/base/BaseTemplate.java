/*
 * Base card view for native ads. Construction inflates the subclass layout, optionally inside a
 * container supplied by the IAdDataBinder, then calls bindViews to find child views and bindAd to
 * fill them from the ad and register click, download and delete views with the binder. Attaching
 * to a window registers activity lifecycle callbacks on the host Application when the binder asks
 * for it, and detaching or releaseAd removes them. As download listener it rewrites the download
 * button label at each download state, and a finished touch asks the binder to change the download
 * status.
 */
package com.sdk.ad.view.template.base;

import SoltaRix.ActivityContextHelper;
import SoltaRix.ActivityFinder;
import SoltaRix.AdActivityLauncher;
import SoltaRix.AdConfig;
import SoltaRix.AdLogger;
import SoltaRix.AppContextHolder;
import SoltaRix.DebugConfig;
import SoltaRix.DensityUtils;
import SoltaRix.DisplayUtils;
import SoltaRix.TemplateLifecycleCallbacks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.INativeAd;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 模版基类，通过{@link IAdDataBinder}的实现来获取数据并绑定
 */
public abstract class BaseTemplate extends RelativeLayout implements IAdDownloadListener {
    public IAdDataBinder adDataBinder;
    public IAdStateListener adStateListener;
    public TextView titleView, sourceView, downloadButton;
    public ImageView deleteButton, adLogoView;
    public ViewGroup adContainer;
    public View itemLayout;
    /**
     * Set only by registerLifecycle and cleared by releaseAd; bindAd uses its own local activity
     * and leaves this field alone.
     */
    public Activity activity;
    /**
     * Filled by bindAd and passed to the binder's bindAction; each bindAd call appends, so a
     * second call would add the same views again.
     */
    public List<View> clickViews = new ArrayList<>();
    public List<View> downloadViews = new ArrayList<>();
    public INativeAd nativeAd;
    public FrameLayout mediaViewRoot;
    public boolean adShown = false;
    public boolean adReleased = false;
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks = new TemplateLifecycleCallbacks(this);

    public BaseTemplate(Context context) {
        this(context, null);
    }

    public BaseTemplate(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTemplate(Context context, AttributeSet attrs, int defStyle) {
        // The context argument is not used: the view is always built on AppContextHolder's
        // context, so getContext() returns that context rather than the caller's.
        super(AppContextHolder.getContext(), attrs, defStyle);
    }

    public int getMediaViewIdId() {
        return 0;
    }

    public int getMainImageId() {
        return 0;
    }

    public BaseTemplate(Context context, IAdDataBinder adDataBinder, IAdStateListener adStateListener) {
        this(context);
        this.adDataBinder = adDataBinder;
        this.adStateListener = adStateListener;
        // Runs inflateLayout, and with it the subclass overrides of bindViews and bindAd, before
        // any subclass constructor body or field initializer has run.
        inflateLayout();
    }

    public abstract int getLayoutId();

    public boolean shouldSizeAdLogo() {
        return true;
    }

    public int getImageWidth() {
        return 0;
    }

    public boolean usesPadding() {
        return true;
    }

    public void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getResContent());
        // Inflating against this parent without attaching gives the root RelativeLayout layout
        // params; the root is then added either to the binder's container or directly to this
        // view.
        View contentView = inflater.inflate(getLayoutId(), this, false);
        adContainer = (ViewGroup) adDataBinder.getAdContainer(adDataBinder.getPluginContext(), 0);
        if (adContainer != null) {
            adContainer.addView(contentView);
            addView(adContainer);
        } else {
            addView(contentView);
        }
        // Padding goes on item_layout when present, else on the inflated root; the right padding
        // is dropped when the binder limits image height.
        itemLayout = contentView.findViewById(R.id.item_layout);
        if (itemLayout == null) {
            itemLayout = contentView;
        }
        int padding = getResContent().getResources().getDimensionPixelOffset(R.dimen.card_padding_lr);
        int paddingVertical = getResContent().getResources().getDimensionPixelOffset(R.dimen.card_padding_top);
        if (usesPadding()) {
            itemLayout.setPadding(padding, paddingVertical, !adDataBinder.isLimitImgHeight() ? padding : 0, paddingVertical);
        }
        // bindAd reads the views found by bindViews, so this order must stay.
        bindViews();
        bindAd();
    }

    public void bindViews() {
        titleView = (TextView) findViewById(R.id.ad_title);
        sourceView = (TextView) findViewById(R.id.ad_source);
        downloadButton = (TextView) findViewById(R.id.ad_download);
        deleteButton = (ImageView) findViewById(R.id.btn_delete);
        adLogoView = (ImageView) findViewById(R.id.ad_logo);
    }

    public void bindAd() {
        nativeAd = adDataBinder.getNativeAd();
        if (titleView != null) {
            titleView.setText(nativeAd.getDesc());
            if (adDataBinder.isDarkMode()) {
                titleView.setTextColor(getResources().getColor(R.color.white));
            }
        }
        // On screens whose smaller side is 480 or less, the title shrinks to 13dip with default
        // line spacing. The media root, if a subclass set it in bindViews, is fixed at 146dp high.
        if (DisplayUtils.getScreenMinSize() <= 480) {
            if (titleView != null) {
                titleView.setLineSpacing(0, 1);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            }
            if (mediaViewRoot != null) {
                ViewGroup.LayoutParams params = mediaViewRoot.getLayoutParams();
                if (params != null) {
                    params.height = DensityUtils.dpToPx(146.0F);
                    mediaViewRoot.setLayoutParams(params);
                }
            }
        }
        if (sourceView != null) {
            String adSource = nativeAd.getAdSource();
            // An empty source shows the plain ad tag; otherwise the source name is formatted into
            // the ad_source string.
            String sourceStr = TextUtils.isEmpty(adSource) ? getResources().getString(R.string.ad_tag) : String.format(Locale.getDefault(), getResources().getString(R.string.ad_source), adSource);
            sourceView.setText(sourceStr);
        }
        refreshCreativeText();
        setAdLogo(adLogoView);
        //设置点击View
        clickViews.add(itemLayout);
        if (downloadButton != null) {
            downloadViews.add(downloadButton);
        }
        // This local variable shadows the field. When the view context is not an Activity,
        // ActivityContextHelper resolves one from it.
        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : ActivityContextHelper.getActivity(getContext());
        //绑定配置
        AdConfig.Builder builder = new AdConfig.Builder(getLayoutId());
        builder.setWidth(R.id.ad_title);
        builder.setMargin(R.id.app_icon);
        builder.setRadius(R.id.ad_source);
        builder.setGravity(R.id.ad_logo);
        builder.setTextSize(getMainImageId());
        builder.setColor(getMediaViewIdId());
        builder.setPadding(R.id.ad_download);
        AdConfig config = builder.build();
        adDataBinder.binViewId(config);
        //绑定点击事件
        adDataBinder.bindAction(activity, this, clickViews, downloadViews, deleteButton, adStateListener);
        // Registering this view as download listener routes the download callbacks below to the
        // button label.
        adDataBinder.setAdDownloadListener(this);
        if (isGdtLogoAllowed()) {
            removeExtraImage();
        }
    }

    public void removeExtraImage() {
        // Needs at least two children and removes only the first ImageView that is not the app
        // icon; for example, children [content, logo ImageView] lose the logo. The break also
        // stops the loop once removal has shifted the indices.
        if (adContainer != null && adContainer.getChildCount() > 1) {
            for (int i = 0; i < adContainer.getChildCount(); i++) {
                View child = adContainer.getChildAt(i);
                if (child instanceof ImageView) {
                    if (child.getId() == R.id.app_icon) {
                        continue;
                    }
                    adContainer.removeView(child);
                    break;
                }
            }
        }
    }

    /**
     * Shows the drawable named by the ad logo resource name, looked up in the wrapped resources
     * under DebugConfig's package. Nothing happens when the name is empty or the view is missing,
     * and a gdt_ad_logo name is skipped unless isGdtLogoAllowed. getAdLogoSize must give width at
     * index 0 and height at index 1, and an unknown drawable hides the view.
     */
    private void setAdLogo(ImageView adLogoView) {
        String adLogo = nativeAd.getAdLogoResName();
        if (!TextUtils.isEmpty(adLogo) && adLogoView != null) {
            if (TextUtils.equals(adLogo, "gdt_ad_logo") && !isGdtLogoAllowed()) {
                return;
            }
            String packageName = DebugConfig.getPackageName();
            Resources resources = getResContent().getResources();
            int resId = resources.getIdentifier(packageName + ":drawable/" + adLogo, null, "null");
            if (shouldSizeAdLogo()) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) adLogoView.getLayoutParams();
                int[] sizes = nativeAd.getAdLogoSize();
                params.width = sizes[0];
                params.height = sizes[1];
                adLogoView.setLayoutParams(params);
            }
            if (resId != 0) {
                adLogoView.setImageResource(resId);
                adLogoView.setVisibility(VISIBLE);
            } else {
                adLogoView.setVisibility(GONE);
            }
        }
    }

    /**
     * Returns an empty string until bindAd has set nativeAd.
     */
    public String getAdLogoResNmae() {
        if (nativeAd != null) {
            return nativeAd.getAdLogoResName();
        }
        return "";
    }

    public boolean isGdtLogoAllowed() {
        return false;
    }


    /**
     * Returns the field, which is null before registerLifecycle and after releaseAd.
     */
    public static Activity activityOf(BaseTemplate template) {
        return template.activity;
    }

    public Activity getActivity() {
        // Because the view context comes from AppContextHolder, the ActivityFinder branch covers
        // the case where that context is not an Activity.
        return (getContext() instanceof Activity) ? (Activity) getContext() : ActivityFinder.getActivity(this);
    }

    public Context getResContent() {
        // Wraps the context on each call. getResources below goes through it, so every string,
        // color and dimension lookup on this view uses the wrapped context.
        return AdActivityLauncher.wrapContext(getContext());
    }

    @Override
    public Resources getResources() {
        return getResContent().getResources();
    }

    public void resumeAd() {
        adDataBinder.onResumedAd();
    }

    /**
     * Lifecycle callbacks are removed first, then the binder releases the ad. The view then leaves
     * its parent, which can trigger onDetachedFromWindow, and the activity reference is cleared
     * last.
     */
    public void releaseAd() {
        if (AdLogger.isEnabled()) {
            AdLogger.debug(this + " " + "BaseTemplate getActivity releaseAd = " + activity + ", mContext = " + getContext());
        }
        unregisterLifecycle();
        adDataBinder.onReleaseAd();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        activity = null;
    }

    /**
     * Sets the activity field that onAttachedToWindow then passes to hookRootViewBase; a missing
     * or finishing activity releases the ad at once instead of registering.
     */
    public void registerLifecycle() {
        activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            if (AdLogger.isEnabled()) {
                AdLogger.debug(this + " " + "BaseTemplate getActivity isFinishing = " + activity + ", mContext = " + getContext());
            }
            releaseAd();
        } else {
            // The cast requires the launcher's host context to be an Application; any other
            // context throws ClassCastException.
            Application application = (Application) AdActivityLauncher.getInstance().getHostContext();
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public void unregisterLifecycle() {
        if (lifecycleCallbacks != null) {
            Application application = (Application) AdActivityLauncher.getInstance().getHostContext();
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    public final void refreshCreativeText() {
        // Empty creative text hides the button but keeps its space; a non-empty text replaces any
        // label the download callbacks had set.
        String creativeTxet = nativeAd.getCreativeText();
        if (downloadButton != null) {
            if (!TextUtils.isEmpty(creativeTxet)) {
                downloadButton.setText(creativeTxet);
                downloadButton.setVisibility(VISIBLE);
            } else {
                downloadButton.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // registerLifecycle must run before hookRootViewBase because it assigns the activity
        // passed there.
        if (adDataBinder.isRegisterAtyLifecycleCallback()) {
            registerLifecycle();
            AdActivityLauncher.getInstance().hookRootViewBase(activity, this);
        }
        adDataBinder.onViewAttached(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (AdLogger.isEnabled()) {
            AdLogger.debug(this + " " + "BaseTemplate getActivity onDetachedFromWindow = " + activity + ", mContext = " + getContext());
        }
        if (adDataBinder.isRegisterAtyLifecycleCallback()) {
            unregisterLifecycle();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Only on regaining focus is the creative text reapplied and the binder told the ad
        // resumed.
        if (hasWindowFocus) {
            refreshCreativeText();
            resumeAd();
        }
    }

    /**
     * Each download callback returns early when the layout has no download button. Otherwise the
     * label names the next action: a continued download shows the pause text and a paused one the
     * continue text.
     */
    @Override
    public void onDownloadStart(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_download));
    }

    @Override
    public void onDownloadProgress(int progress, Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        // Progress is shown as a percentage, so 42 becomes "42%".
        downloadButton.setText(String.format(Locale.getDefault(), "%d%%", progress));
    }

    @Override
    public void onDownloadFinished(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_complete));
    }

    @Override
    public void onDownloadFailed(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_error));
    }

    @Override
    public void onDownloadCanceled(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_download));
    }

    @Override
    public void onDownloadContinued(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_pause));
    }

    @Override
    public void onDownloadPaused(Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_continue));
    }

    @Override
    public void onApkInstalled(String packageName, Bundle extra) {
        if (downloadButton == null) {
            return;
        }
        downloadButton.setText(getResources().getText(R.string.btn_text_open));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch that reached this view, not one consumed by a child,
        // triggers the binder's download status change; the default handling still runs
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            adDataBinder.changeDownloadStatus();
        }
        return super.onTouchEvent(event);
    }
}
