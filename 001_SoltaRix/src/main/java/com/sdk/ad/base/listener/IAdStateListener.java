/*
 * Reports what happens to a displayed ad. The events are shown, a click on the ad body, creative,
 * icon or detail, a close, an error, or a dislike choice. Each callback names the request and,
 * where a view is involved, the view concerned.
 */
package com.sdk.ad.base.listener;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdRequestNative;

/**
 * 广告展示、点击、关闭等状态回调
 */
public interface IAdStateListener {
    void onAdShow(IAdRequestNative adRequestNative, View view);

    void onADClicked(IAdRequestNative adRequestNative, View view);

    void onAdClosed(IAdRequestNative adRequestNative, View view);

    void onAdCreativeClick(IAdRequestNative adRequestNative, View view);

    void onDetailClick(IAdRequestNative adRequestNative, View view);

    void onDetailShow(IAdRequestNative adRequestNative, View view);

    void onIconClick(IAdRequestNative adRequestNative, View view);

    void onError(IAdRequestNative adRequestNative, int errCode, String errMsg);

    void onDislikeItemSelected(IAdRequestNative adRequestNative, int position, String value);
}
