/*
 * Turns a file into a Uri the ad library can share. An existing file gets a plain file Uri, or a
 * FileProvider content Uri under "<package>.provider" when FileUriPolicy requires one. A missing
 * file yields null.
 */
package com.qihoo360.crazyidiom.ad.impl;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.qihoo360.crazyidiom.ad.util.FileUriPolicy;
import com.sdk.ad.base.interfaces.IFileProviderImpl;
import com.qihoo360.utils.AppHolder;

import java.io.File;

public class AdSdkFileProviderImpl implements IFileProviderImpl {
    @Override
    public Uri getUriForFile(File file) {
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            if (FileUriPolicy.requiresFileProvider()) {
                Context context = AppHolder.getContext();
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            }
            return uri;
        }
        return null;
    }
}
