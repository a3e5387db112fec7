package com.elvotro.crazyidiom.application;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qihoo360.crazyidiom.common.http.ClientProvider;

import java.io.IOException;

import localserver.LocalServer;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

/**
 * Test harness, the "device": Robolectric, with the local server up and the app in its main process. Test classes
 * that use it are @LazyApplication(LazyLoad.ON), so the app is created here, after the pid is set.
 */
public final class Device {
    public static final String PACKAGE = "com.elvotro.playidiom";

    private static Process mainProcess;

    /** Starts the app as the main process and waits until its start-up calls have answered. */
    public static HostApplication startApp() throws Exception {
        LocalServer.start();
        ShadowProcess.setPid(mainPid());
        HostApplication app = (HostApplication) RuntimeEnvironment.getApplication();
        settle();
        return app;
    }

    /** A later start of the app on the same device state (its settings kept). */
    public static HostApplication restartApp() throws Exception {
        HostApplication app = new HostApplication();
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
        settle();
        return app;
    }

    /** A helper process whose /proc/pid/cmdline reads as the package name, as the app's main process does. */
    private static synchronized int mainPid() throws IOException {
        if (mainProcess == null) {
            mainProcess = new ProcessBuilder("bash", "-c", "exec -a " + PACKAGE + " cat").start();
            Runtime.getRuntime().addShutdownHook(new Thread(mainProcess::destroy));
        }
        return (int) mainProcess.pid();
    }

    /** Runs the main looper until no HTTP call and no plugin-init thread is running any more. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!busy()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the app did not settle");
    }

    private static boolean busy() {
        if (ClientProvider.INSTANCE.getClient(RuntimeEnvironment.getApplication()).dispatcher().runningCallsCount() > 0) {
            return true;
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("PluginInitHelper") && t.isAlive()) {
                return true;
            }
        }
        return false;
    }
}
