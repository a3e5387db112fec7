// Stand-in for the Holmes anti-cheat SDK (not rebuilt): init takes the config it is given and drops it.
package com.qihoo.antispam.holmes;

import android.content.Context;

import com.qihoo.antispam.holmes.config.HolmesConfig;

public class HolmesSdk {
    public static void init(Context context, HolmesConfig config) {
    }
}
