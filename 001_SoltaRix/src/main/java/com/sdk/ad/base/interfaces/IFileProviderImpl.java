/*
 * Turns a downloaded package file into a shareable content URI.
 */
package com.sdk.ad.base.interfaces;

import android.net.Uri;

import java.io.File;

/**
 * 下载安装包时对外暴露文件的 FileProvider
 */
public interface IFileProviderImpl {
    Uri getUriForFile(File file);
}
