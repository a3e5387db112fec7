/*
 * Checks that plugin init runs once and reports to its listeners on the main thread. start2 is
 * called both before and after the listener is added. The listener must see exactly one start
 * event and one end event, with isInitialized already true when the end event arrives.
 */
package com.elvotro.crazyidiom.application;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class PluginInitHelperTest {

    @Test
    public void startAndEndReachListenersOnTheMainThreadOnce() throws Exception {
        HostApplication app = Device.startApp();
        List<String> events = new ArrayList<>();
        PluginInitHelper helper = PluginInitHelper.getInstance();
        helper.start2(app);
        helper.addListener(event -> events.add(event.getName()
                + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other")
                + (event.getName().equals("EVENT_INIT_END") ? " initialized=" + helper.isInitialized() : "")));
        // Called again while the first run may still be pending; the expected list allows only one
        // start and one end event, so a second run would fail the test.
        helper.start2(app);
        Device.settle();
        assertEquals("[EVENT_INIT_START main, EVENT_INIT_END main initialized=true]", events.toString());
    }
}
