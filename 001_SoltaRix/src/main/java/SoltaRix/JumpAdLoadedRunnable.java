/*
 * Delivers a cached jump ad to the owning request's data listener.
 */
package SoltaRix;

import com.sdk.ad.base.interfaces.IJumpAdNative;
import com.sdk.ad.base.listener.IJumpAdDataListener;

public class JumpAdLoadedRunnable implements Runnable {
    public final NativeJumpAdRequest owner;
    public final AdLayerRequestManager.AdResult result;

    public JumpAdLoadedRunnable(NativeJumpAdRequest owner, AdLayerRequestManager.AdResult result) {
        this.owner = owner;
        this.result = result;
    }

    /**
     * Does nothing when the owner has no data listener. Otherwise it passes the result's request
     * handle and its adData, which must be an IJumpAdNative or the cast throws ClassCastException.
     */
    @Override // java.lang.Runnable
    public void run() {
        if (NativeJumpAdRequest.getDataListener(this.owner) != null) {
            IJumpAdDataListener listener = NativeJumpAdRequest.getDataListener(this.owner);
            AdLayerRequestManager.AdResult adResult = this.result;
            listener.onAdLoadCached(adResult.requestHandle, (IJumpAdNative) adResult.adData);
        }
    }
}
