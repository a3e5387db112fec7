package SoltaRix;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.sdk.ad.gdt.listener.UnifiedInterstitialADListenerWrapper;

/**
 * Closes a GDT interstitial after its click (posted 500 ms later), so that the app, not the ad, shows when the user
 * comes back from the ad's page.
 */
public class DelayedClickTask implements Runnable {
    public final UnifiedInterstitialADListenerWrapper wrapper;

    public DelayedClickTask(UnifiedInterstitialADListenerWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        UnifiedInterstitialAD ad = UnifiedInterstitialADListenerWrapper.getUnifiedAd(wrapper);
        if (ad != null) {
            ad.close();
        }
    }
}
