/*
 * Adapts an AdItem from a search-ad response to the INativeAd interface read by the detail page.
 * Title, description and source pass through Kotlin null checks that throw when the item lacks
 * them. The image list and style are derived from the item, while the app-related fields return
 * fixed null, empty or zero values, matching isAppAd false.
 */
package com.sdk.ad.searchad.bean;

import SoltaRix.AdItem;
import kotlin.jvm.internal.Intrinsics;
import SoltaRix.StringPair;

import com.sdk.ad.base.bean.AppInfoData;
import com.sdk.ad.base.interfaces.INativeAd;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SearchNativeAd implements INativeAd {
    public final AdItem adData;

    public SearchNativeAd(AdItem adData) {
        // Throws at construction if adData is null, so every getter can dereference it.
        Intrinsics.checkParameterIsNotNull(adData, "adData");
        this.adData = adData;
    }

    @Override
    public String getTitle() {
        String title = adData.getTitle();
        // Throws if the item has no title; description and source below behave the same way.
        Intrinsics.checkExpressionValueIsNotNull(title, "adData.title");
        return title;
    }

    @Override
    public String getDesc() {
        String abstractText = adData.getAbstractText();
        Intrinsics.checkExpressionValueIsNotNull(abstractText, "adData.abstractDes");
        return abstractText;
    }

    @Override
    public String getAdSource() {
        String source = adData.getSource();
        Intrinsics.checkExpressionValueIsNotNull(source, "adData.source");
        return source;
    }

    @Override
    public List<String> getImageList() {
        // Returns a new list, empty when the item has no images and never null; each entry is the
        // name of one StringPair.
        ArrayList arrayList = new ArrayList();
        Collection<StringPair> imageItemCollection = adData.getImages();
        if (!(imageItemCollection == null || imageItemCollection.isEmpty())) {
            Iterator<StringPair> it = adData.getImages().iterator();
            while (it.hasNext()) {
                StringPair imageItem = it.next();
                Intrinsics.checkExpressionValueIsNotNull(imageItem, "imageBean");
                arrayList.add(imageItem.getName());
            }
        }
        return arrayList;
    }

    @Override
    public String getAdStyle() {
        // Maps the item's image type to a style string: "no" gives "0", "single" gives "1",
        // "multi" gives "2", and any other value or null gives null.
        String imageType = adData.getImageType();
        if (imageType != null) {
            switch (imageType) {
                case "no":
                    return "0";
                case "single":
                    return "1";
                case "multi":
                    return "2";
            }
        }
        return null;
    }

    @Override
    public boolean isAppAd() {
        // Fixed false, so AdDetailActivity always titles a search ad with getTitle.
        return false;
    }

    @Override
    public String getVideoCoverImage() {
        // These three defer to the interface's default implementations.
        return INativeAd.DefaultImpls.getVideoCoverImage(this);
    }

    @Override
    public String getWebViewUrl() {

        return INativeAd.DefaultImpls.getWebViewUrl(this);
    }

    @Override
    public boolean isAppLandingPage() {
        return INativeAd.DefaultImpls.isAppLandingPage(this);
    }


    @Override
    public String getAdLogoResName() {
        return null;
    }

    @Override
    public AppInfoData getAppInfoData() {
        return null;
    }

    @Override
    public String getPkgName() {
        return null;
    }

    @Override
    public String getIconUrl() {
        // Empty rather than null, and getCreativeText below is empty too, so the detail page gets
        // blank strings for the icon and the action label.
        return "";
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getCreativeText() {
        return "";
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

    @Override
    public int[] getAdLogoSize() {
        // Allocates a new zero-width, zero-height pair on each call.
        int[] size = {0, 0};
        return size;
    }
}
