/*
 * Finishes one self-rendered interstitial request on the main thread. It ends the wrapper's
 * loading state, renders the binders into views using the source config and the wrapper's state
 * listener, and reports the outcome with the time elapsed since the request started. It then tells
 * the data listener. Only the first view is used, even when several are built.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.base.interfaces.impl.SelfRenderDialogInterstitialAdNative;

import java.util.List;

/**
 * Self-rendered interstitial data: the first view rendered from it is shown in a dialog
 * (SelfRenderDialogInterstitialAdNative); no view is a render failure, code -1.
 */
public class InterstitialRenderTask implements Runnable {
    public final InterstitialAdRequestListener listener;
    public final List<IAdDataBinder> binders;
    public final IAdRequestNative request;

    public InterstitialRenderTask(InterstitialAdRequestListener listener, List<IAdDataBinder> binders, IAdRequestNative request) {
        this.listener = listener;
        this.binders = binders;
        this.request = request;
    }

    @Override
    public void run() {
        InterstitialAdRequestWrapper wrapper = listener.requestWrapper;
        // This is called first, so it runs on both the failure path and the success path below.
        wrapper.finishLoading();
        // Elapsed milliseconds as text; for example, a start at 1000 and a current time of 1350
        // give "350".
        String costTime = String.valueOf(System.currentTimeMillis() - listener.startTime);
        List<View> views = ListenerRegistry.buildViews(wrapper.context, listener.config, binders,
                InterstitialAdRequestWrapper.getStateListener(wrapper));
        if (views == null || views.size() == 0) {
            AdEventReporter.report("return_no", listener.config, wrapper.requestPriority, costTime, String.valueOf(-1), "广告模板渲染失败!");
            if (InterstitialAdRequestWrapper.getDataListener(wrapper) != null) {
                InterstitialAdRequestWrapper.getDataListener(wrapper).onError(request, -1, "广告模板渲染失败!");
            }
            return;
        }
        AdEventReporter.report("return_yes", listener.config, wrapper.requestPriority, costTime, null, null);
        if (InterstitialAdRequestWrapper.getDataListener(wrapper) != null) {
            InterstitialAdRequestWrapper.getDataListener(wrapper).onAdLoaded(request, new SelfRenderDialogInterstitialAdNative(views.get(0)));
        }
    }
}
