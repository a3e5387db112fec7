/*
 * Runnable that takes LiveData's pending value under mDataLock, resets it to NOT_SET, and then
 * calls setValue outside the lock.
 */
package SoltaRix;

import android.arch.lifecycle.LiveData;

// 将挂起的值取出并设置到 LiveData
public class LiveDataPostTask implements Runnable {
    public final LiveData liveData;

    public LiveDataPostTask(LiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void run() {
        Object newValue;
        synchronized (liveData.mDataLock) {
            newValue = liveData.mPendingData;
            // Resetting inside the lock means a value posted after this point is kept as new
            // pending data.
            liveData.mPendingData = LiveData.NOT_SET;
        }
        liveData.setValue(newValue);
    }
}
