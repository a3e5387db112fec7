/*
 * Text-only ad card: no main image (getMainImageId returns 0), no padding, no ad logo sizing, and
 * the delete button icon chosen from the binder's dark mode flag after inflation.
 */
package com.sdk.ad.view.template;

import android.content.Context;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

public class AdTextTemplate extends BaseTemplate {
    public AdTextTemplate(Context context, IAdDataBinder iAdDataBinder, IAdStateListener iAdStateListener) {
        super(context, iAdDataBinder, iAdStateListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_text_layout;
    }

    @Override
    public void inflateLayout() {
        super.inflateLayout();
        // Runs after super.inflateLayout, which deleteButton depends on being set; dark mode gets
        // icon_close, otherwise icon_gray_delete.
        if (this.adDataBinder.isDarkMode()) {
            this.deleteButton.setImageResource(R.mipmap.icon_close);
        } else {
            this.deleteButton.setImageResource(R.mipmap.icon_gray_delete);
        }
    }

    @Override
    public boolean usesPadding() {
        return false;
    }

    @Override
    public boolean shouldSizeAdLogo() {
        return false;
    }

    @Override
    public int getMainImageId() {
        // 0 stands for no main image view in this layout.
        return 0;
    }

    @Override
    public boolean isGdtLogoAllowed() {
        return true;
    }
}
