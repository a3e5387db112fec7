/*
 * Carries one ad slot's identity (provider, scene and code id) and its request parameters. The
 * constructor takes the three ids and passes an optional Bundle to refreshOutsideConfig, which can
 * be called again later to lay new values over the old ones. The rest is getters, and setCpm and
 * the plugin-config setter are the only setter methods.
 */
package com.sdk.ad.base.config;

import android.os.Bundle;

/**
 * 一个广告位的配置：广告源、场景、代码位和请求参数。
 * The Bundle keys are the ones the config readers write (ad_pos_type, ad_width, ad_height, ad_count,
 * splash_timeout, reward_name, reward_amount, reward_user_id, orientation, media_extra,
 * support_deeplink, cpu_channel_id, ...). card_type is the view template a self-rendered ad is drawn
 * with (ListenerRegistry.buildViews; the cloud config's view_template).
 */
public class AdSourceConfigBase {
    public String mAdProvider;
    public String mSceneId;
    public String mCodeId;

    /**
     * These are protected and have no setter, so in this class only refreshOutsideConfig writes
     * them. Nothing here assigns mAdLogoResName or mAdLogoSize, so their getters return null
     * unless a subclass sets them.
     */
    protected int mAdPosType;
    protected int mAdWidth;
    protected int mAdHeight;
    protected int mCpuChannelId;
    protected String mAdLogoResName;
    protected int[] mAdLogoSize;
    protected int mCardType;

    /**
     * These defaults are kept when data lacks the key: one ad per request and a splash timeout of
     * 5000. Every other field starts at zero, false or null.
     */
    public int mAdCount = 1;
    public int mCpm;
    public int mPriority;
    public int mSplashTimeout = 5000;
    public String mRewardName;
    public int mRewardAmount;
    public String mRewardUserId;
    public int mOrientation;
    public String mMediaExtra;
    public boolean mSupportDeepLink;
    public boolean mTemplateAuto;
    public boolean mCWS;
    public boolean mDarkMode;
    public boolean mLimitImgHeight;

    /**
     * The same config as loaded by a plugin's class loader (AdConfigWrapper), handed back to that plugin.
     */
    public Object mPluginAdSourceConfigBase;

    /**
     * Null data keeps all field defaults.
     */
    public AdSourceConfigBase(String adProvider, String sceneId, String codeId) {
        this(adProvider, sceneId, codeId, null);
    }

    public AdSourceConfigBase(String adProvider, String sceneId, String codeId, Bundle data) {
        mAdProvider = adProvider;
        mSceneId = sceneId;
        mCodeId = codeId;
        // This is called from the constructor, so an override in a subclass runs before that
        // subclass's own field initializers.
        refreshOutsideConfig(data);
    }

    /**
     * Reads the keys present in data over the current values; a null data changes nothing.
     */
    public void refreshOutsideConfig(Bundle data) {
        if (data == null) {
            return;
        }
        // Each read falls back to the field's current value, so a partial Bundle updates only its
        // own keys. Data {ad_count=3} gives a count of 3 and keeps the timeout at 5000, and a
        // later call with {cpm=50} sets cpm while the count stays 3. A key stored with another
        // type also yields the fallback.
        mAdPosType = data.getInt("ad_pos_type", mAdPosType);
        mAdWidth = data.getInt("ad_width", mAdWidth);
        mAdHeight = data.getInt("ad_height", mAdHeight);
        mAdCount = data.getInt("ad_count", mAdCount);
        mCpm = data.getInt("cpm", mCpm);
        mPriority = data.getInt("priority", mPriority);
        mSplashTimeout = data.getInt("splash_timeout", mSplashTimeout);
        // getString returns the fallback when the key is missing or maps to null, so a stored null
        // cannot clear a string field.
        mRewardName = data.getString("reward_name", mRewardName);
        mRewardAmount = data.getInt("reward_amount", mRewardAmount);
        mRewardUserId = data.getString("reward_user_id", mRewardUserId);
        mOrientation = data.getInt("orientation", mOrientation);
        mMediaExtra = data.getString("media_extra", mMediaExtra);
        mSupportDeepLink = data.getBoolean("support_deeplink", mSupportDeepLink);
        // The Bundle keys differ from the field names here: is_template_auto and is_cws.
        mTemplateAuto = data.getBoolean("is_template_auto", mTemplateAuto);
        mCWS = data.getBoolean("is_cws", mCWS);
        mDarkMode = data.getBoolean("dark_mode", mDarkMode);
        mLimitImgHeight = data.getBoolean("limit_img_height", mLimitImgHeight);
        mCpuChannelId = data.getInt("cpu_channel_id", mCpuChannelId);
        mCardType = data.getInt("card_type", mCardType);
    }

    public String getAdProvider() {
        return mAdProvider;
    }

    public String getSceneId() {
        return mSceneId;
    }

    public String getCodeId() {
        return mCodeId;
    }

    public int getAdPosType() {
        return mAdPosType;
    }

    public int getAdWidth() {
        return mAdWidth;
    }

    public int getAdHeight() {
        return mAdHeight;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public int getCpm() {
        return mCpm;
    }

    /**
     * This is the only numeric field with a setter method, so cpm can be changed after the config
     * is built.
     */
    public void setCpm(int cpm) {
        mCpm = cpm;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getSplashTimeout() {
        return mSplashTimeout;
    }

    public String getRewardName() {
        return mRewardName;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public String getRewardUserId() {
        return mRewardUserId;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public String getMediaExtra() {
        return mMediaExtra;
    }

    public boolean isSupportDeepLink() {
        return mSupportDeepLink;
    }

    public boolean isTemplateAuto() {
        return mTemplateAuto;
    }

    public boolean isCWS() {
        return mCWS;
    }

    public boolean isDarkMode() {
        return mDarkMode;
    }

    public boolean isLimitImgHeight() {
        return mLimitImgHeight;
    }

    public int getCpuChannelId() {
        return mCpuChannelId;
    }

    public int getCardType() {
        return mCardType;
    }

    public String getAdLogoResName() {
        return mAdLogoResName;
    }

    /**
     * Returns the array itself, so changes by the caller change this config.
     */
    public int[] getAdLogoSize() {
        return mAdLogoSize;
    }

    public Object getPluginAdSourceConfigBase() {
        return mPluginAdSourceConfigBase;
    }

    public void setPluginAdSourceConfigBase(Object pluginAdSourceConfigBase) {
        mPluginAdSourceConfigBase = pluginAdSourceConfigBase;
    }

    @Override
    public String toString() {
        // Leaves out the size, timeout, reward and flag fields.
        return "AdSourceConfig{provider=" + mAdProvider + ", scene=" + mSceneId + ", codeId=" + mCodeId
                + ", posType=" + mAdPosType + ", count=" + mAdCount + ", cpm=" + mCpm + ", priority=" + mPriority + "}";
    }
}
