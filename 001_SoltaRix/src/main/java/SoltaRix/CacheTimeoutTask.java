/*
 * Runs when a bidding request core's cache timeout expires and passes the remaining work to the
 * main thread through CacheTimeoutUiTask.
 */
package SoltaRix;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.adapter.util.TTLogUtil;
import com.bytedance.msdk.adapter.util.ThreadHelper;
import com.bytedance.msdk.core.corelogic.TTAdHeaderBidingRequestCore;

/**
 * 缓存超时后处理
 */
public class CacheTimeoutTask implements Runnable {

    public final TTAdHeaderBidingRequestCore core;

    public CacheTimeoutTask(TTAdHeaderBidingRequestCore core) {
        this.core = core;
    }

    @Override
    public void run() {
        // Proceeds only while a_4 is set and c_3 is clear, then sets c_3 so later runs of this
        // task stop here.
        if (!core.a_4.get() || core.c_3.get()) {
            return;
        }
        core.c_3.set(true);


        // Ad types 7 and 8 only add a warning log; they do not change the flow.
        if (core.h != null && (core.h.getAdType() == 7 || core.h.getAdType() == 8)) {
            Logger.w("TTMediationSDK", TTLogUtil.getTagSecondLevel(core.f) +
                    String.format("m-sdk----设置 cacheTimeout 已到时间【%s】，给外部invokeAdVideoCache ...",
                            bykvm_19do.bykvm_19do.bykvm_19do.bykvm_19do.a.f().c(core.h.getAdUnitId())));

        }
        if (core.i()) {
            return;
        }
        TTAdHeaderBidingRequestCore.c(core);
        // 切到主线程执行
        ThreadHelper.runOnUiThread(new CacheTimeoutUiTask(this));

    }
}
