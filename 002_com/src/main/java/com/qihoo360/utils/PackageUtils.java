/*
 * Looks up a package through the package manager of the context that AppHolder supplies and reads
 * one install timestamp from it, so a lookup miss becomes a zero instead of an exception.
 */
package com.qihoo360.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Install times of an installed package; 0 for a package that is not installed.
 */
public class PackageUtils {
    public static long getFirstInstallTime(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info == null ? 0L : info.firstInstallTime;
    }

    public static long getLastUpdateTime(String packageName) {
        PackageInfo info = getPackageInfo(packageName);
        return info == null ? 0L : info.lastUpdateTime;
    }

    /**
     * Flag 0 asks for no extra package details; only NameNotFoundException is caught, so any other
     * failure reaches the caller.
     */
    private static PackageInfo getPackageInfo(String packageName) {
        Context context = AppHolder.getContext();
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
