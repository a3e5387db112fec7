/*
 * Checks the config request made at start-up and how its reply sets HostApplication.privacySwitch.
 * It also checks that OkHttpManager delivers both success and failure callbacks on the main
 * thread. Replies come from the local server, whose routes the tests replace to shape the answer.
 */
package com.elvotro.crazyidiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.qihoo360.crazyidiom.common.http.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import okhttp3.Call;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PrivacySwitchTest {

    @Test
    public void firstStartFetchesTheSwitchAndOnlyAOneTurnsItOn() throws Exception {
        Device.startApp();
        // The last recorded request must be the config fetch: a GET to the advertising-config path
        // that carries the package name and the device parameters.
        String asked = LocalServer.REQUESTS.get(LocalServer.REQUESTS.size() - 1);
        assertTrue(asked, asked.startsWith("GET http://staging.bonus.example/crazyIdiom/getAdvConf?key=crazyidiom&device_id="));
        assertTrue(asked, asked.contains("&pname=com.elvotro.playidiom&") && asked.contains("&m2=") && asked.contains("&etk="));
        assertEquals("1", HostApplication.privacySwitch);

        // Each pair is a reply body and the switch value expected after a restart: a "0" value, an
        // empty data object and non-JSON text all leave "0". The switch is reset to "0" before
        // each restart, so a value left over from the previous run cannot pass.
        String[][] replies = {
                {"{\"data\":{\"privacy_pop_window\":{\"privacy_pop_window_switc\":\"0\"}}}", "0"},
                {"{\"data\":{}}", "0"},
                {"<html>busy</html>", "0"}};
        for (String[] reply : replies) {
            LocalServer.route("/crazyIdiom/getAdvConf", exchange -> LocalServer.reply(exchange, 200, reply[0]));
            HostApplication.privacySwitch = "0";
            Device.restartApp();
            assertEquals(reply[0], reply[1], HostApplication.privacySwitch);
        }
        // With the server stopped the request fails, and the switch must stay "0".
        LocalServer.stop();
        Device.restartApp();
        assertEquals("0", HostApplication.privacySwitch);
    }

    @Test
    public void requestGetAnswersOnTheMainThread() throws Exception {
        Device.startApp();
        LocalServer.route("/hello", exchange -> LocalServer.reply(exchange, 200, "hello"));
        List<String> got = new ArrayList<>();
        OkHttpManager.Callback callback = new OkHttpManager.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                got.add("failure " + (Looper.myLooper() == Looper.getMainLooper()));
            }

            @Override
            public void onSuccess(Call call, String data) {
                got.add(data + " " + (Looper.myLooper() == Looper.getMainLooper()));
            }
        };
        OkHttpManager.getInstance().requestGet("http://staging.bonus.example/hello", callback);
        Device.settle();
        // The test expects a connection failure at this address, and onFailure must still arrive
        // on the main thread.
        OkHttpManager.getInstance().requestGet("http://127.0.0.1:1/", callback);
        Device.settle();
        assertEquals("[hello true, failure true]", got.toString());
    }
}
