/*
 * Decides whether a shared file must get a FileProvider content Uri instead of a file Uri.
 */
package com.qihoo360.crazyidiom.ad.util;

import android.os.Build;

import com.qihoo360.utils.AppHolder;

/**
 * android 10及以上，或android 7.0及以上且targetSdkVersion>=24时，需使用fileprovider创建 uri
 */
public class FileUriPolicy {

    /**
     * For example, API 28 with targetSdkVersion 23 gives false.
     */
    public static boolean requiresFileProvider() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && AppHolder.appContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.N);
    }
}
