/*
 * Smaller version of AdBigImageTemplate2 with another layout and a fixed 108 dp image width, so
 * the inherited bindAd scales the image height to that width.
 */
package com.sdk.ad.view.template;

import SoltaRix.DisplayUtils;

import android.content.Context;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;

public class SmallImgTemplate2 extends AdBigImageTemplate2 {
    public SmallImgTemplate2(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_small_img;
    }

    @Override
    public int getImageWidth() {
        // e.g. density 3 gives 324 px, whatever the screen size or orientation.
        return (int) (((double) 108.0f) * DisplayUtils.getDensity());
    }
}
