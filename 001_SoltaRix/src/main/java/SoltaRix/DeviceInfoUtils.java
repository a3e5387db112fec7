package SoltaRix;

/**
 * The device's identifiers as the ad networks are given them.
 */
public class DeviceInfoUtils {

    /**
     * The host's device id (AdAppInfo.getAid).
     */
    public static String getDeviceId() {
        return AdAppInfo.getAid();
    }
}
