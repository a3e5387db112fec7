/*
 * Handles a source that returned no ad. It first reports a return_no event with the placement,
 * slot type, time elapsed since the request started, ad type and reason. It then notifies the
 * outer listener. Ads already gathered are still delivered through onAdLoad, and error -1 is
 * raised only when none exist.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IAdRequestNative;

public class NoAdDataTask implements Runnable {
    public final AdLoadDispatcher outerListener;
    public final int adType;
    public final String reason;
    public final IAdRequestNative adRequest;

    public NoAdDataTask(AdLoadDispatcher outerListener, int adType, String reason, IAdRequestNative adRequest) {
        this.outerListener = outerListener;
        this.adType = adType;
        this.reason = reason;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        AdEventReporter.report("return_no",
                outerListener.placementId, outerListener.dispatcher.slotType,
                String.valueOf(System.currentTimeMillis() - outerListener.requestStartTime),
                String.valueOf(adType), reason);
        // With no listener, only the report is sent.
        if (null != outerListener.listener) {
            if (outerListener.ads.size() > 0) {
                // 将加载到的广告回调给对方
                outerListener.listener.onAdLoad(adRequest, outerListener.ads);
            } else {
                outerListener.listener.onError(adRequest, -1, "没有广告数据!");
            }
        }
    }
}
