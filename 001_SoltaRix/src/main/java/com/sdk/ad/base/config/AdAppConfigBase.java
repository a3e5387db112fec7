/*
 * Holds one ad provider's app-level settings. The constructor fixes the key, name, debug and test
 * mode, and setExtras can then add four boolean SDK switches on top, which stay false until it is
 * called.
 */
package com.sdk.ad.base.config;

import android.os.Bundle;

/**
 * 一个广告源的应用级配置（应用 id、应用名和 SDK 开关）。
 * Extras keys: allow_show_notify, allow_showpage_screenlock, use_texture_view, support_multi_process.
 */
public class AdAppConfigBase {
    public String mAdProvider;
    public String mAppKey;
    public String mAppName;
    public boolean mDebug;
    public boolean mTestMode;
    public boolean mAllowShowNotify;
    public boolean mAllowShowPageWhenScreenLock;
    public boolean mUseTextureView;
    public boolean mSupportMultiProcess;

    /**
     * In this class only setExtras sets the four switches, and they start false.
     */
    public AdAppConfigBase(String adProvider, String appKey, String appName, boolean debug, boolean testMode) {
        mAdProvider = adProvider;
        mAppKey = appKey;
        mAppName = appName;
        mDebug = debug;
        mTestMode = testMode;
    }

    /**
     * Reads the SDK switches from the reader's extras; a null extras keeps them off.
     */
    public AdAppConfigBase setExtras(Bundle extras) {
        if (extras != null) {
            // Each key falls back to the current value, so a missing key keeps it and repeated
            // calls merge. For example, extras holding only use_texture_view=true turns that
            // switch on and leaves the other three as they were.
            mAllowShowNotify = extras.getBoolean("allow_show_notify", mAllowShowNotify);
            mAllowShowPageWhenScreenLock = extras.getBoolean("allow_showpage_screenlock", mAllowShowPageWhenScreenLock);
            mUseTextureView = extras.getBoolean("use_texture_view", mUseTextureView);
            mSupportMultiProcess = extras.getBoolean("support_multi_process", mSupportMultiProcess);
        }
        // Returns this so a config can be built and given extras in one expression.
        return this;
    }

    public String getAdProvider() {
        return mAdProvider;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppName() {
        return mAppName;
    }

    public boolean isDebug() {
        return mDebug;
    }

    public boolean isTestMode() {
        return mTestMode;
    }

    public boolean isAllowShowNotify() {
        return mAllowShowNotify;
    }

    public boolean isAllowShowPageWhenScreenLock() {
        return mAllowShowPageWhenScreenLock;
    }

    public boolean isUseTextureView() {
        return mUseTextureView;
    }

    public boolean isSupportMultiProcess() {
        return mSupportMultiProcess;
    }
}
