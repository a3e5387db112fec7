/*
 * Sends a byte payload over HTTP with a caller-chosen request method and returns the response body
 * as a string only for status 200, or null for any other status or on any exception. post opens
 * and configures the connection, writes the payload, stores the status in the shared static
 * responseCode, and hands the body stream to readStream, which reads it fully and closes it. Each
 * method first defers to PatchProxy.proxy and returns its result when isSupported is set.
 */
package com.qihoo.antispam.util;

import com.qihoo.antispam.robust.ChangeQuickRedirect;
import com.qihoo.antispam.robust.PatchProxy;
import com.qihoo.antispam.robust.PatchProxyResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpPoster {

    /**
     * Holds the last status seen by post; it is static and unsynchronized, so concurrent posts
     * overwrite each other, and it keeps its old value when post fails before a response arrives.
     */
    public static int responseCode;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String post(String method, String url, byte[] data) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{method,url,data}, null, changeQuickRedirect, true, 311, new Class[]{String.class,String.class,byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        HttpURLConnection connection = null;
        OutputStream dataOs = null;
        try {
            Logger.debug(null, "doHttpReqeustPost url : %s", url);
            URL realUrl = new URL(url);
            connection = (HttpURLConnection) realUrl.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setRequestMethod(method);
            // Connect and read are each capped at 5000 ms; a timeout surfaces as an exception, so
            // post returns null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-type", "multipart/form-data");
            connection.connect();
            // A null payload sends no request body.
            if (null != data && !data.equals("")) {
                dataOs = connection.getOutputStream();
                dataOs.write(data);
                dataOs.flush();
            }
            // getResponseCode sends the request and reads the status line, so it must come after
            // the body has been written.
            responseCode = connection.getResponseCode();
            if (responseCode == 200) {
                InputStream input = connection.getInputStream();
                String result = readStream(input);
                return result;
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The connection is disconnected before the output stream is closed; a close failure
            // is printed and not rethrown.
            if (connection != null) {
                connection.disconnect();
            }
            if (dataOs != null) {
                try {
                    dataOs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads to end of stream in 1 KiB chunks and decodes with the default charset; an IOException
     * gives null, and the input is closed in every case.
     */
    private static String readStream(InputStream in) {
        PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{in}, null, changeQuickRedirect, true, 317, new Class[]{InputStream.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int i = 0;
        byte[] buffer = new byte[1024];
        try {
            while ((i = in.read(buffer)) != -1) {
                baos.write(buffer, 0, i);
            }
            return new String(baos.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
