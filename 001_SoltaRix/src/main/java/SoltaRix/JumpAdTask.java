/*
 * Runnable that delivers a jump ad for a placement and uses a cached ad before loading a new one.
 * It wraps the caller's data and state listeners in one BaseAdWholeListenerWrapper. With a cached
 * ad it passes that wrapper to notifyJumpAdCached. Without one it asks AdSdkManager to show the
 * jump ad, passing the activity wrapped by AdSdkFacade.wrapContext, the placement, the extras and
 * the wrapper in both listener slots.
 */
package SoltaRix;

import android.app.Activity;
import android.os.Bundle;

import com.sdk.ad.base.listener.IJumpAdDataListener;
import com.sdk.ad.base.listener.IJumpAdStateListener;
import com.sdk.ad.manager.listener.BaseAdWholeListenerWrapper;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

// 优先使用缓存的跳转广告，否则发起展示
public final class JumpAdTask implements Runnable {
    public final String placementId;
    public final IJumpAdDataListener dataListener;
    public final IJumpAdStateListener stateListener;
    public final Activity activity;
    public final Bundle extras;

    @Override
    public void run() {
        // 1. get ad cache
        CachedAd adData = AdCacheManager.getInstance().takeAdCache(placementId);
        // 2. adapt to proxy
        IAdWholeListenerProxy adWholeListener = new BaseAdWholeListenerWrapper();
        // Both listeners are set before the branch, so cached and fresh ads report through the
        // same wrapper; the casts in the cached branch depend on the wrapper implementing both
        // listener interfaces.
        adWholeListener.setJumpAdDataListener(dataListener);
        adWholeListener.setJumpAdStateListener(stateListener);
        if (adData != null) {
            // The cached path returns without using the activity or the extras.
            adData.notifyJumpAdCached((IJumpAdDataListener) adWholeListener, (IJumpAdStateListener) adWholeListener);
            return;
        } else {
            // 3. show jump ad
            AdSdkManager.getInstance().showJumpAd(
                    (Activity) AdSdkFacade.wrapContext(activity, 1, adWholeListener),
                    placementId, extras, adWholeListener, adWholeListener);
        }
    }

    public JumpAdTask(String placementId, IJumpAdDataListener dataListener, IJumpAdStateListener stateListener,
                      Activity activity, Bundle extras) {
        this.placementId = placementId;
        this.dataListener = dataListener;
        this.stateListener = stateListener;
        this.activity = activity;
        this.extras = extras;
    }
}
