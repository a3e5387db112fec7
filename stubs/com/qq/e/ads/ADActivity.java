// Stand-in for the GDT ad SDK's (com.qq.e) own Activity, which the app only recognises by its type.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
