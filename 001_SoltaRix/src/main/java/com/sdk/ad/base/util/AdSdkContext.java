package com.sdk.ad.base.util;

import SoltaRix.AppContextHolder;

/**
 * The host's name of the plugin's AppContextHolder (README, joined names).
 */
public class AdSdkContext extends AppContextHolder {
}
