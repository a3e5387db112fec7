/*
 * Static getters for device and host-app identity. The device id, its M2 value and the channel
 * come from the host's utility classes using the shared app context, the version comes from
 * AppConfig's static fields, and the IMEI is always an empty string.
 */
package SoltaRix;

import com.qihoo360.utils.AppConfig;
import com.qihoo360.utils.ChannelUtils;
import com.qihoo360.utils.DeviceUtils;

/**
 * 宿主应用和设备的标识，供配置读取器使用：取自宿主的 AppConfig、DeviceUtils 和 ChannelUtils
 * (aid = the device id, m2 = its MD5; no IMEI is read).
 */
public class AdAppInfo {

    public static String getAid() {
        return DeviceUtils.getDeviceId(AppContextHolder.getContext());
    }

    public static String getM2() {
        return DeviceUtils.getM2(AppContextHolder.getContext());
    }

    /**
     * This returns the empty string and never null.
     */
    public static String getImei() {
        return "";
    }

    public static String getChannel() {
        return ChannelUtils.getChannel(AppContextHolder.getContext());
    }

    public static int getVersionCode() {
        return AppConfig.versionCode;
    }

    public static String getVersionName() {
        return AppConfig.versionName;
    }
}
