// Stand-in for RePlugin's plugin-side Activity base (com.qihoo360.replugin.loader.a.PluginActivity). Plugins run in
// the host's process here, with the host's resources, so a plugin Activity is a plain Activity.
package com.qihoo360.replugin.loader.a;

import android.app.Activity;

public class PluginActivity extends Activity {
}
