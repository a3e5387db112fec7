/*
 * Turns a file into a Uri for the ad SDK: a FileProvider content Uri when FileProviderUtils
 * requires one, a plain file Uri otherwise, and null for a file that does not exist.
 */
package com.qihoo.plugin.advertising.impl;

import SoltaRix.AppContextHolder;
import SoltaRix.FileProviderUtils;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.sdk.ad.base.interfaces.IFileProviderImpl;

import java.io.File;

public class AdSdkFileProviderImpl implements IFileProviderImpl {


    @Override
    public Uri getUriForFile(File file) {
        if (file.exists()) {
            if (FileProviderUtils.needsFileProvider()) {
                final Context appC = AppContextHolder.getContext();
                // The authority is the package name plus ".provider"; FileProvider throws
                // IllegalArgumentException if no provider with that authority covers the file's
                // path.
                return FileProvider.getUriForFile(appC, appC.getPackageName() + ".provider", file);
            } else {
                return Uri.fromFile(file);
            }
        }
        return null;
    }
}
