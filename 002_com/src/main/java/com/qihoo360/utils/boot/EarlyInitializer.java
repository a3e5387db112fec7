package com.qihoo360.utils.boot;

/**
 * Start-up work that has to run in attachBaseContext, before Application.onCreate. This build has
 * none beyond ThreadHolder.init, which HostApplication calls itself.
 */
public class EarlyInitializer {
    public static void init() {
    }
}
