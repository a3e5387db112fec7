/*
 * Asks the RePlugin host for client and environment information through a cached IHostWrapper
 * binder. getHostService fetches the binder from "main" on first use and caches it. The two
 * getters send a named method with a Bundle and read the reply, swallowing every error.
 */
package SoltaRix;

import android.os.Bundle;
import android.os.IBinder;

import com.qihoo360.replugin.RePlugin;

import org.json.JSONObject;

public class HostInfoClient {
    /**
     * Stays null until a binder is found, so every call retries the fetch until one succeeds.
     */
    public static IHostWrapper hostService;


    /***
     * 从宿主获取当前客户端的信息
     */
    public static JSONObject getClientInfo() {
        JSONObject clientInfo = null;
        IHostWrapper service = getHostService();
        if (service != null) {
            try {
                Bundle data = new Bundle();
                Bundle result = service.call("METHOD_GET_CLIENT_INFO", "com.qihoo.plugin.advertising", data);
                if (result != null) {
                    String retResult = result.getString("KEY_HOST_RESULT");
                    // The reply must hold a JSON string under KEY_HOST_RESULT. A missing key or
                    // invalid JSON throws into the catch, and the method returns null.
                    clientInfo = new JSONObject(retResult);
                }
            } catch (Throwable throwable) {
            }
        }
        return clientInfo;
    }

    public static IHostWrapper getHostService() {
        if (hostService == null) {
            IBinder hostBinder = RePlugin.fetchBinder("main", "IHostWrapper");
            if (hostBinder != null) {
                try {
                    hostService = IHostWrapper.Stub.asInterface(hostBinder);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
        }
        return hostService;
    }


    /***
     * 从宿主获取当前环境的信息
     * @param key 要获取的信息项
     */
    public static Bundle getRealtimeInfo(String key) {
        IHostWrapper service = getHostService();
        if (service != null) {
            try {
                Bundle data = new Bundle();
                data.putString("GET_REALTIME_INFO_ITEM_KEY", key);
                return service.call("METHOD_GET_REALTIME_INFO", "com.qihoo.plugin.advertising", data);
            } catch (Throwable throwable) {
            }
        }
        // An empty Bundle is returned when the service is missing or the call throws. A null reply
        // from the host is passed through as null.
        return new Bundle();
    }

}
