// Stand-in for the GDT ad SDK's (com.qq.e) listener of a bound self-render ad's exposure, clicks and status.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
