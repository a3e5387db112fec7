/*
 * Subclass that adds nothing to the splash proxy's behavior.
 */
package com.qihoo.plugin.advertising.activity;

public class MainSplashProxyActivityFromHelper extends MainSplashProxyActivity {
}
