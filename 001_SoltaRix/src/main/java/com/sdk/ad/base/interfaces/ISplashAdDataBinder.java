/*
 * Adds splash handling to IAdDataBinder: getAdView returns the ad's view, and the bindAction
 * overload wires the layout, click and skip views to a splash listener.
 */
package com.sdk.ad.base.interfaces;

import android.view.View;

import com.sdk.ad.base.listener.ISplashAdStateListener;

/**
 * 自渲染开屏广告数据
 */
public interface ISplashAdDataBinder extends IAdDataBinder {
    View getAdView();

    long getTimeOver();

    void bindAction(View layout, View clickView, View skipView, ISplashAdStateListener<View> stateListener);

    void timeOver();
}
