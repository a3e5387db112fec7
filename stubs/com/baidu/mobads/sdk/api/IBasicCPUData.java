// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) content (CPU) item: a news item or an ad (see
// NativeCPUManager, which makes them).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    /** "news" or "ad". */
    String getType();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getBrandName();

    String getAppPackageName();

    String getAppPermissionUrl();

    boolean isNeedDownloadApp();

    /** 1: opens a page, 2: downloads an app. */
    int getActionType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    void handleClick(View view);

    void onImpression(View view);

    void handleDislikeClick(View view, int position);
}
