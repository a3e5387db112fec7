package com.elvotro.crazyidiom.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qihoo360.crazyidiom.stat.binder.StatBinder;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.utils.AppInfo;
import com.qihoo360.utils.SpUtils;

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
        assertEquals(10102, AppInfo.versionCode);
        assertEquals("疯狂成语", AppInfo.appName);
        assertTrue(RePlugin.ASKED.contains("registerHostBinder com.elvotro.crazyidiom.binder.BinderFetcher"));
        assertFalse(PluginInitHelper.getInstance().isInitialized());

        SpUtils.put(app, "s_p_k_is_first_run", false);
        Device.restartApp();
        assertTrue(PluginInitHelper.getInstance().isInitialized());
    }

    @Test
    public void aPluginFetchesTheStatBinderThroughTheHostBinderFetcher() throws Exception {
        Device.startApp();
        assertTrue(RePlugin.fetchBinder("main", "StatBinder") instanceof StatBinder);
        assertNull(RePlugin.fetchBinder("main", "IDownloadWrapper"));
        assertEquals(AppInfo.versionCode, SoltaRix.HostInfoClient.getClientInfo().getInt("versionCode"));
    }
}
