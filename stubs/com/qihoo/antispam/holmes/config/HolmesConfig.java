// Stand-in for the Holmes anti-cheat SDK's settings (not rebuilt).
package com.qihoo.antispam.holmes.config;

public class HolmesConfig {
    public boolean mDebugMode;
    public boolean mEnableLog;
    public String mAppkey;
    public String mChannel;
}
