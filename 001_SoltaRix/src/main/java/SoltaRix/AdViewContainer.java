package SoltaRix;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qihoo.plugin.advertising.listener.AdStatListener;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.listener.AdViewListener;

/**
 * AdSourceRequest (the frame around one loaded ad view) as an AdViewWrapper: a touch on the ad is
 * reported to the stat listener as "click_ad" with the ad's source.
 */
public class AdViewContainer extends AdSourceRequest implements AdViewWrapper {
    public AdStatListener statListener;

    public AdViewContainer(AdViewListener manager, Context context, IAdRequestNative request) {
        super(manager, context, request);
    }

    public void setStatListener(AdStatListener statListener) {
        this.statListener = statListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && statListener != null) {
            statListener.onStat("click_ad", getAdSourceType());
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
        removeAllViews();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
