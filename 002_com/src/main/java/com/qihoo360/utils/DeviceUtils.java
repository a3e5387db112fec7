package com.qihoo360.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import com.qihoo.antispam.util.Md5Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Device values sent with requests and statistics.
 */
public class DeviceUtils {
    private static final String KEY_DEVICE_ID = "s_p_k_device_id";

    /** ANDROID_ID; without one, a random id made once and kept in the settings. */
    public static String getDeviceId(Context context) {
        String id = getAndroidId(context);
        if (TextUtils.isEmpty(id)) {
            id = (String) SpUtils.get(context, KEY_DEVICE_ID, "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString();
                SpUtils.put(context, KEY_DEVICE_ID, id);
            }
        }
        return id;
    }

    /** The id statistics report: the device id, or its MD5 (m2) when hashed is true. */
    public static String getReportId(Context context, boolean hashed) {
        return hashed ? getM2(context) : getDeviceId(context);
    }

    /** MD5 hex of the device id */
    public static String getM2(Context context) {
        try {
            return Md5Utils.toHex(MessageDigest.getInstance("MD5").digest(getDeviceId(context).getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The first and second supported CPU ABI ("" when there is none) */
    public static String getCa1() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getCa2() {
        return Build.SUPPORTED_ABIS.length > 1 ? Build.SUPPORTED_ABIS[1] : "";
    }

    /** Screen density in dpi */
    public static String getPpi(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    /** Screen density factor (dp to px) */
    public static float getDip(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /** Configuration.ORIENTATION_PORTRAIT or _LANDSCAPE */
    public static int getScreenOrientation() {
        Context context = AppHolder.getContext();
        return context == null ? Configuration.ORIENTATION_UNDEFINED
                : context.getResources().getConfiguration().orientation;
    }

    /** Location area code of the serving GSM cell; "" when unknown or not permitted */
    public static String getLac() {
        GsmCellLocation cell = getCellLocation();
        return cell == null ? "" : String.valueOf(cell.getLac());
    }

    /** Id of the serving GSM cell; "" when unknown or not permitted */
    public static String getCid() {
        GsmCellLocation cell = getCellLocation();
        return cell == null ? "" : String.valueOf(cell.getCid());
    }

    private static GsmCellLocation getCellLocation() {
        try {
            TelephonyManager tm = (TelephonyManager) AppHolder.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            Object location = tm == null ? null : tm.getCellLocation();
            return location instanceof GsmCellLocation ? (GsmCellLocation) location : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The package that installed the app ("" when unknown) */
    public static String getInst(Context context) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer == null ? "" : installer;
    }
}
