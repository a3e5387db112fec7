/*
 * Wraps one shared OkHttpClient, taken from ClientProvider with the application context, behind a
 * lazily created singleton that offers asynchronous GET requests. requestGet enqueues the call,
 * and OkHttp invokes the inner okhttp3.Callback off the caller's thread. That callback reads the
 * whole body into a String and then hands the outcome to ThreadUtils.runOnUiThread, which invokes
 * the caller's Callback. Failures while reading the body go through the same onFailure path as
 * network failures, so the caller sees one error route.
 */
package com.qihoo360.crazyidiom.common.http;

import com.qihoo360.utils.AppHolder;
import com.qihoo360.utils.LogUtils;
import com.qihoo360.utils.ThreadUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求
 *
 */

public class OkHttpManager {

    private static OkHttpManager instance;

    private OkHttpClient client;

    /**
     * Double-checked locking: the outer check skips the lock once the manager exists, and the
     * inner check stops two threads that both saw null from each building a manager.
     */
    public static OkHttpManager getInstance() {
        if (null == instance) {
            synchronized (OkHttpManager.class) {
                if (null == instance) {
                    instance = new OkHttpManager();
                }
            }
        }
        return instance;
    }

    private OkHttpManager() {
        client = ClientProvider.INSTANCE.getClient(AppHolder.getContext());
    }

    public void requestGet(final String url, final Callback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();

        // Fully qualified because the nested Callback declared below shadows okhttp3.Callback
        // inside this class.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the request still runs, but its result is dropped.
                        if (null != callback) {
                            callback.onFailure(call, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                try {
                    // A null body is reported as success with an empty string, not as a failure.
                    final String responseStr = response.body() == null ? "" : response.body().string();

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onSuccess(call, responseStr);
                            }
                        }
                    });

                } catch (Exception e) {
                    // If reading fails, the error is logged and delivered to the caller through
                    // onFailure.
                    LogUtils.error("OkHttpClientManager", e.toString());
                    // Other exception types are wrapped, so the caller's Callback always receives
                    // an IOException.
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        });
    }

    /**
     * Caller-facing callback; both methods receive the Call that produced the result and are run
     * through ThreadUtils.runOnUiThread.
     */
    public interface Callback {
        void onFailure(Call call, IOException e);
        void onSuccess(Call call, String data);
    }
}
