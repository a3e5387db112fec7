package com.elvotro.crazyidiom.binder;

import android.os.Bundle;

import com.qihoo360.utils.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import SoltaRix.IHostWrapper;

/**
 * The host's IHostWrapper binder: "METHOD_GET_CLIENT_INFO" answers the host app's info as JSON
 * under "KEY_HOST_RESULT"; any other method gets an empty Bundle.
 */
public class HostWrapper extends IHostWrapper.Stub {
    @Override
    public Bundle call(String method, String pluginName, Bundle data) {
        Bundle result = new Bundle();
        if ("METHOD_GET_CLIENT_INFO".equals(method)) {
            try {
                result.putString("KEY_HOST_RESULT", new JSONObject()
                        .put("packageName", AppConfig.packageName)
                        .put("versionName", AppConfig.versionName)
                        .put("versionCode", AppConfig.versionCode)
                        .put("appName", AppConfig.appName).toString());
            } catch (JSONException ignored) {
            }
        }
        return result;
    }
}
