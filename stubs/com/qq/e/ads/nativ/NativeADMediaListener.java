// Stand-in for the GDT ad SDK's (com.qq.e) listener of a bound media view (see NativeUnifiedADData.bindMediaView).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADMediaListener {
    void onVideoError(AdError error);
}
