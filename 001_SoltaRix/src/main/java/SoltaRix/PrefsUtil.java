package SoltaRix;

import android.content.Context;

import com.qihoo360.utils.SpUtils;

/**
 * The host's settings (SpUtils), read and written as longs.
 */
public class PrefsUtil extends SpUtils {
    public static long getLong(Context context, String key, long defValue) {
        return (Long) get(context, key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        put(context, key, value);
    }
}
