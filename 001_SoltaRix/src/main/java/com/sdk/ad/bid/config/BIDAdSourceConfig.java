/*
 * Source config for the "bid" provider; it passes scene, key and bundle to the base class
 * unchanged.
 */
package com.sdk.ad.bid.config;

import android.os.Bundle;

import com.sdk.ad.base.config.AdSourceConfigBase;

public class BIDAdSourceConfig extends AdSourceConfigBase {
    public BIDAdSourceConfig(String scene, String key, Bundle b) {
        super("bid", scene, key, b);
    }
}
