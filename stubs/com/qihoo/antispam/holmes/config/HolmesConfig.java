// Stand-in for the Holmes anti-cheat SDK's settings (not rebuilt): the fields the app fills in; HolmesSdk reads none.
package com.qihoo.antispam.holmes.config;

public class HolmesConfig {
    public boolean mDebugMode;
    public boolean mEnableLog;
    public String mAppkey;
    public String mChannel;
}
