/*
 * Chooses a FileProvider authority and decides whether file URIs need a FileProvider.
 */
package SoltaRix;

import android.os.Build;

import com.qihoo360.replugin.RePlugin;

public class FileProviderUtils {
    /**
     * 修复FileProvider的authority：宿主已初始化时替换为宿主包名 + ".provider"
     */
    public static String fixFileProviderAuthority(String authority) {
        if (AdLogger.isEnabled()) {
            AdLogger.log("getUriForFile authority = " + authority);
        }

        // When the RePlugin host is initialized, the passed authority is replaced by the package
        // name plus ".provider".
        if (RePlugin.isHostInitialized()) {
            authority = AppContextHolder.getContext().getPackageName() + ".provider";
            if (AdLogger.isEnabled()) {
                AdLogger.log("替换FileProvider authority为：" + authority);
            }
        }

        return authority;
    }

    public static boolean needsFileProvider() {
        // API 29 and up always gives true. API 24 to 28 also needs targetSdkVersion 24 or higher,
        // so API 26 with target 23 gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && AppContextHolder.appContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N);
    }
}
