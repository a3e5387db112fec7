/*
 * Wraps a bare URL as an INativeAd so that a URL-only content entry can travel through the same ad
 * interface as full native ads. Only isAppAd, getWebViewUrl and the two methods delegating to
 * INativeAd defaults return values. Every other accessor throws NotImplementedException, so
 * callers must branch on this type before asking for titles, images or app data.
 */
package com.sdk.ad.baidu.bean;

import SoltaRix.NotImplementedException;
import kotlin.jvm.internal.Intrinsics;

import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.List;

/**
 * Description: 百度cpu url广告
 *
 */
public final class BaiduCpuUrlAd implements INativeAd {
    /**
     * Target page URL, non-null from construction and handed back unchanged by getWebViewUrl.
     */
    public final String url;

    public BaiduCpuUrlAd(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.url = url;
    }

    @Override
    public boolean isAppAd() {
        // Always false, because a URL entry carries no app to download.
        return false;
    }

    @Override
    public int getImageHeight() {
        // Throws on every call, as does each content getter below, and all of them use the same
        // fixed message.
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public int getImageWidth() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getIconUrl() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getTitle() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getAppName() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getCreativeText() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public AppInfoData getAppInfoData() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public List<String> getImageList() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getAdSource() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getPkgName() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getAdStyle() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getDesc() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public int[] getAdLogoSize() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getAdLogoResName() {
        throw new NotImplementedException("An operation is not implemented: " + "not implemented");
    }

    @Override
    public String getWebViewUrl() {
        // Overrides the interface default, making this the one content value the type supplies.
        return url;
    }

    @Override
    public String getVideoCoverImage() {
        // Delegates to the INativeAd default implementation rather than supplying a cover image of
        // its own.
        return INativeAd.DefaultImpls.getVideoCoverImage(this);
    }

    @Override
    public boolean isAppLandingPage() {
        return INativeAd.DefaultImpls.isAppLandingPage(this);
    }
}
