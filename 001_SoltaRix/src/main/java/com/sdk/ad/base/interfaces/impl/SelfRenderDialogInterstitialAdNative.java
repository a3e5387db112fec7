/*
 * Shows a caller-supplied content view as a full-screen, untitled dialog over an activity. It
 * closes the dialog when the close button is clicked, when the dialog is cancelled, or when that
 * activity is destroyed. show builds the dialog once, and later calls only show it again. destroy
 * dismisses the dialog, clears the dialog and activity fields, and unregisters the lifecycle
 * callback that show registered on the application.
 */
package com.sdk.ad.base.interfaces.impl;

import SoltaRix.AdActivityLauncher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.sdk.ad.base.interfaces.IInterstitialAdNative;

/**
 * 共用的自渲染插屏广告，使用默认的close view（btn_close）
 */
public class SelfRenderDialogInterstitialAdNative implements IInterstitialAdNative,Application.ActivityLifecycleCallbacks {
    /**
     * Its settings are applied in onStart, so on every show the window goes full screen with a
     * transparent background and no decor padding, and the content view fills it.
     */
    public static class ContentDialog extends Dialog {

        public ContentDialog(Context context) {
            super(context);
            // Window features must be requested before any content is set, so doing it here makes
            // sure it comes before setContentView in show.
            requestNoTitle();

        }
        /**
         * Dialog 隐藏标题栏
         */
        public final void requestNoTitle() {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        @Override
        public void onStart() {
            super.onStart();
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//隐藏状态栏
            window.getDecorView().setPadding(0,0,0,0);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.alpha = 1f;
            wlp.dimAmount = 0.7f;
            window.setAttributes(wlp);
        }
    }

    public View contentView;
    /**
     * Non-null from the first show until destroy; while it is set, show reuses it instead of
     * building a new dialog.
     */
    public ContentDialog dialog;
    public Activity activity;

    public SelfRenderDialogInterstitialAdNative(View contentView) {
        this.contentView = contentView;
    }

    @Override
    public void destroy() {
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
        if(activity!=null){
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    @Override
    public void show(Activity activity, Bundle extras) {
        if(activity==null||contentView==null){
            return;
        }
        if(activity.isFinishing()){
            return;
        }
        if(dialog!=null&&dialog.isShowing()){
            return;
        }
        // A hidden dialog is shown again as it is, so it keeps the activity, close listener and
        // cancelable flag it was built with; the activity passed in this call is not used.
        if(dialog!=null&&!dialog.isShowing()){
            dialog.show();
            return;
        }
        // A view can have only one parent, and setContentView throws if the view is still attached
        // to an earlier container.
        if(contentView.getParent() instanceof ViewGroup){
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        dialog = new ContentDialog(activity);
        dialog.setContentView(contentView);
        //default close button btn_close,other self close view need override
        Context resContext = AdActivityLauncher.getInstance().wrapContext(contentView.getContext());
        Resources resources = resContext.getResources();
        String packageName = resContext.getPackageName();// plugin package name or host package name
        int btn_close = resources.getIdentifier("btn_close","id", packageName);
        View btn_close_view = null;
        // getIdentifier returns 0 when the package defines no btn_close id, so the button lookup
        // is skipped.
        if(btn_close>0){
            btn_close_view = contentView.findViewById(btn_close);//find default close button
            if(btn_close_view!=null){
                btn_close_view.setOnClickListener(v -> destroy());
            }
        }
        // When a close button exists, the back key can't cancel the dialog, so that button is the
        // only way out; without one, cancelling is the fallback.
        dialog.setCancelable(btn_close_view==null);

        // Routing cancel through destroy means a cancel also unregisters the lifecycle callback.
        dialog.setOnCancelListener(dialog -> destroy());
        dialog.show();

        this.activity = activity;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }




    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //Activity destroy, then destroy the dialog
        if(this.activity==activity){
            destroy();
        }
    }
}
