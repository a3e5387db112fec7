/*
 * Static helpers for building file paths, copying streams through NIO channels, reading streams
 * and files into bytes or text, and writing bytes to a file by way of a temporary file. Each
 * method first passes its arguments to PatchProxy.proxy with changeQuickRedirect and a fixed
 * index, and returns the proxy result instead of running its own body when isSupported is set.
 * readText and readString go through readBytes, which goes through copy and copyChannel, and copy
 * closes both streams in its finally block, so the input handed to them is closed afterwards.
 */
package com.qihoo.antispam.util;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;

public class FileUtils {

    /**
     * Static and shared by every method in this class; each PatchProxy.proxy call receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Appends the segments in order by recursing on a copy of the array without its first element;
     * for parent /a and segments "b","c" it builds /a/b and then /a/b/c. A null parent yields
     * null, and an empty segments array returns the parent unchanged.
     */
    public static File concatPath(File parent, String... more) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{parent,more}, null, changeQuickRedirect, true, 322, new Class[]{File.class,String[].class}, File.class);
        if (proxyResult.isSupported) {
            return (File) proxyResult.result;
        }
        if (parent == null) {
            return null;
        }
        if (more.length == 0) {
            return parent;
        }
        return concatPath(new File(parent, more[0]), Arrays.copyOfRange(more, 1, more.length));
    }

    /**
     * Both streams are closed in the finally block even when the copy throws, so callers must not
     * reuse either stream afterwards.
     */
    public static void copy(InputStream is, OutputStream os) throws IOException {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{is,os}, null, changeQuickRedirect, true, 324, new Class[]{InputStream.class,OutputStream.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        try {
            ReadableByteChannel readChannel = Channels.newChannel(is);
            WritableByteChannel writeChannel = Channels.newChannel(os);
            copyChannel(readChannel, writeChannel);
        } finally {
            closeQuietly(is, os);
        }
    }

    /**
     * Closing again after copy has already closed both streams is tolerated because closeQuietly
     * ignores IOException from close.
     */
    public static byte[] readBytes(InputStream is) throws IOException {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{is}, null, changeQuickRedirect, true, 325, new Class[]{InputStream.class}, byte[].class);
        if (proxyResult.isSupported) {
            return (byte[]) proxyResult.result;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            copy(is, os);
            return os.toByteArray();
        } finally {
            closeQuietly(os, is);
        }
    }

    /**
     * Null entries are skipped, and an IOException from one close is swallowed so the remaining
     * entries are still closed; other exception types still propagate.
     */
    public static void closeQuietly(Closeable... closeable) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{closeable}, null, changeQuickRedirect, true, 326, new Class[]{Closeable[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        for (Closeable io : closeable) {
            try {
                if (io != null) {
                    io.close();
                }
            } catch (IOException ex) {
            }
        }
    }

    public static String readString(InputStream is) throws IOException {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{is}, null, changeQuickRedirect, true, 327, new Class[]{InputStream.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // The bytes are decoded with the platform default charset.
        return new String(readBytes(is));
    }

    public static String readText(File file) throws IOException {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{file}, null, changeQuickRedirect, true, 328, new Class[]{File.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A missing file gives null rather than an exception; a file that exists but can't be
        // opened still throws from the FileInputStream constructor.
        if (!file.exists()) return null;
        FileInputStream is = new FileInputStream(file);
        try {
            return new String(readBytes(is));
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Reads into a 16 KiB direct buffer; flip before each write and compact after it keep any
     * bytes the writer did not take at the front of the buffer for the next round.
     */
    private static void copyChannel(ReadableByteChannel in, WritableByteChannel out) throws IOException {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{in,out}, null, changeQuickRedirect, true, 332, new Class[]{ReadableByteChannel.class,WritableByteChannel.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);
        while (in.read(buffer) != -1) {
            buffer.flip();
            out.write(buffer);
            buffer.compact();
        }
        // After read reports end of stream, this flip and the loop below drain whatever is still
        // buffered.
        buffer.flip();
        while (buffer.hasRemaining()) {
            out.write(buffer);
        }
    }

    /**
     * Returns true only when the rename onto the target succeeds; any exception, including a null
     * parent for a bare file name, yields false.
     */
    public static boolean writeBytesAtomic(String srcFile, byte[] src) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{srcFile,src}, null, changeQuickRedirect, true, 333, new Class[]{String.class,byte[].class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        FileOutputStream fos = null;
        try {
            // Write into a temp file first, then rename it over the target
            File tempFile = new File(srcFile + "_temp");
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            // Opening with append set to false truncates the temp file, so content left over from
            // an earlier run is overwritten.
            fos = new FileOutputStream(tempFile, false);
            fos.write(src);
            fos.flush();
            File dstFile = new File(srcFile);
            // If renameTo fails, the temp file is left in place and false is returned.
            return tempFile.renameTo(dstFile);
        } catch (Throwable e) {
            return false;
        } finally {
            closeQuietly(fos);
        }
    }

    /**
     * A missing file or any read failure gives an empty string rather than null or an exception.
     */
    public static String readTextOrEmpty(String filePath) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{filePath}, null, changeQuickRedirect, true, 334, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        File file = new File(filePath);
        if (!file.exists()) return "";
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        FileInputStream fs = null;
        try {
            fs = new FileInputStream(file);
            int count = 0;
            byte[] buffer = new byte[1024];
            // Reads in 1 KiB chunks and stops as soon as read returns 0 or -1; the collected bytes
            // are then decoded with the default charset.
            while ((count = fs.read(buffer)) > 0) {
                os.write(buffer, 0, count);
            }
            return os.toString();
        } catch (Throwable e) {
            // An unreadable file is removed
            file.delete();
        } finally {
            closeQuietly(fs, os);
        }
        return "";
    }
}
