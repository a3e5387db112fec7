// Stand-in for the Baidu ad SDK's (com.baidu.mobads.sdk.api) permission switches: the stand-in reads nothing of the
// device, so it takes the app's choices and drops them.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }

    public static void setPermissionAppList(boolean allowed) {
    }
}
