// Stand-in for the Holmes anti-cheat SDK (not rebuilt): init keeps the config it was given.
package com.qihoo.antispam.holmes;

import android.content.Context;

import com.qihoo.antispam.holmes.config.HolmesConfig;

public class HolmesSdk {
    public static HolmesConfig config;

    public static void init(Context context, HolmesConfig config) {
        HolmesSdk.config = config;
    }
}
