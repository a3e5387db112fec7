package SoltaRix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * 宿主应用和设备的标识，供配置读取器上报：aid 是 ANDROID_ID，m2 是它的 MD5，imei 不读取（无电话权限），
 * channel 是宿主清单 meta-data UMENG_CHANNEL，版本是宿主应用的版本。AppInfo is another name of it.
 */
public class AdAppInfo {

    public static String getAid() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return "";
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    public static String getM2() {
        return Md5Util.md5HexFromString(getAid());
    }

    public static String getImei() {
        return "";
    }

    public static String getChannel() {
        Context context = AppContextHolder.get();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            AdLogger.error("AdAppInfo", String.valueOf(e));
        }
        return "";
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static PackageInfo packageInfo() {
        Context context = AppContextHolder.get();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
