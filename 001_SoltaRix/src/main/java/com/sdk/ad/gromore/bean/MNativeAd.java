/*
 * Read-only INativeAd view over a TTNativeAd. Most getters forward to the ad, and the string
 * getters run Kotlin's null check, so a null value from the SDK throws NullPointerException
 * instead of being returned. The remaining getters turn the SDK's integer codes into button text,
 * logo resource names and style strings, or give fixed values.
 */
package com.sdk.ad.gromore.bean;

import SoltaRix.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.ArrayList;
import java.util.List;

public final class MNativeAd implements INativeAd {

    public final TTNativeAd ttNativeAd;
    public MNativeAd(TTNativeAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.ttNativeAd = adData;
    }

    @Override
    public String getAppName() {
        // The app name is the ad title, and it is returned without the null check that getTitle
        // applies.
        return ttNativeAd.getTitle();
    }

    @Override
    public String getPkgName() {
        // This source provides no package name and no app info; both getters always return null.
        return null;
    }

    @Override
    public String getTitle() {
        String title = ttNativeAd.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "adData.title");
        return title;
    }

    @Override
    public String getDesc() {
        String description = ttNativeAd.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "adData.description");
        return description;
    }

    @Override
    public String getIconUrl() {
        String iconUrl = ttNativeAd.getIconUrl();
        Intrinsics.checkNotNullExpressionValue(iconUrl, "adData.iconUrl");
        return iconUrl;
    }

    @Override
    public List<String> getImageList() {
        List<String> mImageList = new ArrayList<>();
        // Empty URLs are dropped. If none remain, the single getImageUrl value is used, so the
        // list always has at least one entry. For example, ["", "a"] gives ["a"], while ["", ""]
        // gives [imageUrl].
        List<String> list = ttNativeAd.getImageList();
        for (String str : list) {
            if (!TextUtils.isEmpty(str)) {
                mImageList.add(str);
            }
        }
        if (mImageList.isEmpty()) {
            mImageList.add(ttNativeAd.getImageUrl());
        }
        return mImageList;
    }

    @Override
    public String getVideoCoverImage() {
        // The icon URL is used when it is non-empty. Otherwise the first image is taken, and
        // get(0) cannot fail because getImageList never returns an empty list.
        String coverImage = ttNativeAd.getIconUrl();
        if (!TextUtils.isEmpty(coverImage)) {
            Intrinsics.checkNotNullExpressionValue(coverImage, "ttImage");
        } else {
            coverImage = getImageList().get(0);
        }
        return coverImage;
    }


    @Override
    public int getImageHeight() {
        return ttNativeAd.getImageHeight();
    }

    @Override
    public int getImageWidth() {
        return ttNativeAd.getImageWidth();
    }

    @Override
    public String getCreativeText() {
        String text;

        // Interaction types 2, 3 and 5 give "浏览", and every other type gives "下载". That includes
        // 4, the type that isAppAd treats as an app ad.
        switch (ttNativeAd.getInteractionType()) {
            case 2:
            case 3:
            case 5:
                text = "浏览";
                break;
            default:
                text = "下载";
        }
        return text;
    }

    @Override
    public String getAdLogoResName() {
        // Platform 3 selects gdt_ad_logo; 1 and every other id keep tt_ad_logo_small.
        int platformId = ttNativeAd.getAdNetworkPlatformId();
        String pragmata = "tt_ad_logo_small";
        switch (platformId) {
            case 1:
                pragmata = "tt_ad_logo_small";
                break;
            case 3:
                pragmata = "gdt_ad_logo";
                break;
            default:
        }
        return pragmata;
    }

    @Override
    public int[] getAdLogoSize() {
        // A 20 by 20 dp square, converted to pixels for the current screen density.
        return new int[]{DensityUtils.dpToPx(20.0F), DensityUtils.dpToPx(20.0F)};
    }

    @Override
    public String getAdSource() {
        String source = ttNativeAd.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "adData.source");
        return source;
    }

    @Override
    public AppInfoData getAppInfoData() {
        return null;
    }

    @Override
    public boolean isAppAd() {
        return ttNativeAd.getInteractionType() == 4;
    }

    @Override
    public boolean isAppLandingPage() {
        return INativeAd.DefaultImpls.isAppLandingPage(this);
    }

    @Override
    public String getWebViewUrl() {
        return INativeAd.DefaultImpls.getWebViewUrl(this);
    }

    @Override
    public String getAdStyle() {
        String style = null;
        // Image modes map to style strings: 2 gives "0", 3 and 16 give "1", 4 gives "2", and 5 and
        // 15 give "3". Any other mode returns null.
        switch (ttNativeAd.getAdImageMode()) {
            case 3:
            case 16:
                style = "1";
                break;
            case 2:
                style = "0";
                break;
            case 4:
                style = "2";
                break;
            case 5:
            case 15:
                style = "3";
                break;
            default:
                break;
        }
        return style;
    }
}
