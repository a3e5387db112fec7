package SoltaRix;

import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用安装状态
 */
public class AppLinkUtils {

    /**
     * Whether the package is installed on this device; false for an empty name.
     */
    public static boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            AppContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
