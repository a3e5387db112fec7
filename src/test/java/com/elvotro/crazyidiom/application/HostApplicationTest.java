/*
 * Checks what application start-up leaves behind: configuration values set, the host binder
 * fetcher registered with the plugin host, and plugin initialization held back on a first run.
 * Initialization is done on a restart once the first-run flag is false. The second test fetches
 * the stat binder through the registered fetcher and reads the version code back through the
 * host-info client.
 */
package com.elvotro.crazyidiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qihoo.antispam.holmes.HolmesSdk;
import com.qihoo.sdk.report.QHConfig;
import com.qihoo360.crazyidiom.stat.binder.StatBinder;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.utils.AppConfig;
import com.qihoo360.utils.SpUtils;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HostApplicationTest {

    @Test
    public void startUpChainRunsInTheMainProcessAndPluginInitOnlyOnALaterRun() throws Exception {
        HostApplication app = Device.startApp();
        assertEquals(10102, AppConfig.versionCode);
        assertEquals("疯狂成语", AppConfig.appName);
        assertEquals("YOUR_QDAS_APP_KEY", QHConfig.appKey);
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.appKey);
        assertTrue(RePlugin.ASKED.contains("registerHostBinder com.elvotro.crazyidiom.binder.BinderFetcher"));
        assertEquals("default", HolmesSdk.config.mChannel);
        // On a first run plugin init has not run yet; after the first-run flag is stored as false,
        // restartApp settles until the init thread ends, so isInitialized is already true when it
        // is checked.
        assertFalse(PluginInitHelper.getInstance().isInitialized());

        SpUtils.put(app, "s_p_k_is_first_run", false);
        Device.restartApp();
        assertTrue(PluginInitHelper.getInstance().isInitialized());
    }

    @Test
    public void aPluginFetchesTheStatBinderThroughTheHostBinderFetcher() throws Exception {
        Device.startApp();
        assertTrue(RePlugin.fetchBinder("main", "StatBinder") instanceof StatBinder);
        // An unknown binder name must answer null rather than throw.
        assertNull(RePlugin.fetchBinder("main", "IDownloadWrapper"));
        assertEquals(AppConfig.versionCode, SoltaRix.HostInfoClient.getClientInfo().getInt("versionCode"));
    }
}
