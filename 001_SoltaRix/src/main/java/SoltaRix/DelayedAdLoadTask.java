package SoltaRix;

import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.bid.BIDAdImpl;

import java.util.List;

/**
 * The backup source's ads, handed on when the bid has not answered in time (or has failed).
 */
public class DelayedAdLoadTask implements Runnable {
    public final BIDAdImpl.BidAdDataListenerWrapper wrapper;
    public final IAdRequestNative request;
    public final List<IAdDataBinder> ads;

    public DelayedAdLoadTask(BIDAdImpl.BidAdDataListenerWrapper wrapper, IAdRequestNative request, List<IAdDataBinder> ads) {
        this.wrapper = wrapper;
        this.request = request;
        this.ads = ads;
    }

    @Override
    public void run() {
        wrapper.dispatched = true;
        wrapper.listener.onAdLoad(request, ads);
    }
}
