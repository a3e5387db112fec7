/*
 * Adapts a TTNativeAd to INativeAd by reading each field from the wrapped ad when asked, not by
 * copying it up front. The Kotlin null checks make most string getters throw when the SDK value is
 * missing, while getAppName may return null and getAppInfoData and getPkgName always return null.
 * Interaction type drives both the call-to-action label and isAppAd, and image mode drives
 * getAdStyle.
 */
package com.sdk.ad.csj.bean;

import SoltaRix.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.ArrayList;
import java.util.List;

public final class CSJNativeAd implements INativeAd {
    public final TTNativeAd ttNativeAd;

    public CSJNativeAd(TTNativeAd adData) {
        Intrinsics.checkNotNullParameter(adData, "adData");
        this.ttNativeAd = adData;
    }

    @Override
    public String getAdLogoResName() {
        return "tt_ad_logo_small";
    }

    @Override
    public int[] getAdLogoSize() {
        // Square logo of 20 dp per side, converted to pixels for the current density;
        // CSJAdSourceConfig sets the same size.
        return new int[]{DensityUtils.dpToPx(20.0f), DensityUtils.dpToPx(20.0f)};
    }

    @Override
    public String getAdSource() {
        String source = this.ttNativeAd.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "adData.source");
        return source;
    }

    @Override
    public String getAdStyle() {
        int imageMode = this.ttNativeAd.getImageMode();
        // Maps image mode to a style code: 2 gives "0", 3 and 16 give "1", 4 gives "2", 5 and 15
        // give "3", and any other mode gives null. For example, mode 15 fails the first three
        // tests and then matches the fourth.
        return imageMode != 2 ? imageMode != 3 ? imageMode != 4 ? (imageMode == 5 || imageMode == 15) ? "3" : imageMode != 16 ? null : "1" : "2" : "1" : "0";
    }

    @Override
    public String getAppName() {
        return this.ttNativeAd.getTitle();
    }

    @Override
    public AppInfoData getAppInfoData() {
        return null;
    }

    @Override
    public String getCreativeText() {
        int interactionType = this.ttNativeAd.getInteractionType();
        // Since 5 is never 4, this reduces to types 2, 3 and 5 getting the first label. Every
        // other type gets the second, including 4, which isAppAd counts as an app ad.
        if (interactionType == 2 || interactionType == 3 || interactionType != 4 && interactionType == 5) {
            return "浏览";
        }
        return "下载";
    }

    @Override
    public String getDesc() {
        String description = this.ttNativeAd.getDescription();
        Intrinsics.checkNotNullExpressionValue(description, "adData.description");
        return description;
    }

    @Override
    public String getIconUrl() {
        TTImage icon = this.ttNativeAd.getIcon();
        Intrinsics.checkNotNullExpressionValue(icon, "adData.icon");
        String imageUrl = icon.getImageUrl();
        Intrinsics.checkNotNullExpressionValue(imageUrl, "adData.icon.imageUrl");
        return imageUrl;
    }

    @Override
    public int getImageHeight() {
        // Reads the first raw entry without the validity filter that getImageList applies. An
        // empty list throws, and a null first entry fails the check.
        TTImage image = this.ttNativeAd.getImageList().get(0);
        Intrinsics.checkNotNullExpressionValue(image, "adData.imageList[0]");
        return image.getHeight();
    }

    @Override
    public List<String> getImageList() {
        // Builds a new list of URLs that skips null entries and ones the SDK marks invalid, so its
        // indices may not line up with the raw image list.
        ArrayList arrayList = new ArrayList();
        List<TTImage> imageList = this.ttNativeAd.getImageList();
        for (TTImage next : imageList) {
            if (next != null && next.isValid()) {
                arrayList.add(next.getImageUrl());
            }
        }
        return arrayList;
    }

    @Override
    public int getImageWidth() {
        // Uses the same entry and preconditions as getImageHeight, so width and height always
        // describe the same image.
        TTImage image = this.ttNativeAd.getImageList().get(0);
        Intrinsics.checkNotNullExpressionValue(image, "adData.imageList[0]");
        return image.getWidth();
    }

    @Override
    public String getPkgName() {
        return null;
    }

    @Override
    public String getTitle() {
        String title = this.ttNativeAd.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "adData.title");
        return title;
    }

    @Override
    public String getVideoCoverImage() {
        TTImage videoCoverImage = this.ttNativeAd.getVideoCoverImage();
        if (videoCoverImage == null || !videoCoverImage.isValid()) {
            // Falls back to the first valid image URL; if no image is valid, get(0) throws.
            return getImageList().get(0);
        }
        String imageUrl = videoCoverImage.getImageUrl();
        Intrinsics.checkNotNullExpressionValue(imageUrl, "ttImage.imageUrl");
        return imageUrl;
    }

    @Override
    public String getWebViewUrl() {
        return INativeAd.DefaultImpls.getWebViewUrl(this);
    }

    @Override
    public boolean isAppAd() {
        return this.ttNativeAd.getInteractionType() == 4;
    }

    @Override
    public boolean isAppLandingPage() {
        return INativeAd.DefaultImpls.isAppLandingPage(this);
    }
}
