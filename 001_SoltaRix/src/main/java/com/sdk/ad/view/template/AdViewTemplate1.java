/*
 * Ad card with title, description, one image, a call-to-action text and a dislike button, all
 * found by this layout's own ids. bindAd fills title and description from the native ad and loads
 * the first image only when the image list is non-null and non-empty.
 */
package com.sdk.ad.view.template;

import SoltaRix.ImageUtils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.util.List;

public class AdViewTemplate1 extends BaseTemplate implements IAdDownloadListener {
    public TextView descText;
    public ImageView mainImage;

    public AdViewTemplate1(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public void bindViews() {
        // super.bindViews is not called; the base fields for title, download button and delete
        // button are filled from this layout's ids instead.
        this.titleView = (TextView) findViewById(R.id.ad_layout_1_title);
        this.descText = (TextView) findViewById(R.id.ad_layout_1_desc);
        this.mainImage = (ImageView) findViewById(R.id.ad_layout_1_image);
        this.downloadButton = (TextView) findViewById(R.id.ad_layout_1_creative);
        this.deleteButton = (ImageView) findViewById(R.id.ad_layout_1_dislike);
    }

    @Override
    public void bindAd() {
        super.bindAd();
        this.titleView.setText(this.adDataBinder.getNativeAd().getTitle());
        this.descText.setText(this.adDataBinder.getNativeAd().getDesc());
        List<String> imageList = this.adDataBinder.getNativeAd().getImageList();
        // Unlike the other templates, a null or empty image list leaves the image unloaded instead
        // of reaching get(0).
        if (imageList != null && !imageList.isEmpty()) {
            ImageUtils.loadImage(getResContent(), this.mainImage, this.adDataBinder.getNativeAd().getImageList().get(0));
        }
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_layout_1;
    }

    @Override
    public int getMainImageId() {
        return R.id.ad_layout_1_image;
    }
}
