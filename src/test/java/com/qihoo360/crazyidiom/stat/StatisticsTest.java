/*
 * Checks that a screen's lifecycle is reported to the Umeng agent once the host application has
 * started. The application loads lazily and is started through Device.startApp. After the stat
 * agent's channel is checked and the recorded agent calls are cleared, one screen is set up and
 * paused. The agent must then have received exactly page_create, page start and page end, in that
 * order.
 */
package com.qihoo360.crazyidiom.stat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.elvotro.crazyidiom.application.Device;
import com.elvotro.crazyidiom.application.HostApplication;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.crazyidiom.common.animation.StrengthAnimationActivity;
import com.qihoo360.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StatisticsTest {

    @Test
    public void aScreensPageEventsReachUmengAfterTheAppStartedQdas() throws Exception {
        HostApplication app = Device.startApp();
        // Confirms startup configured the stat agent before any screen runs.
        assertEquals("default", QHStatAgent.channel);
        // Drops calls made during app start, so only the screen's own calls are compared.
        MobclickAgent.CALLS.clear();

        Robolectric.buildActivity(StrengthAnimationActivity.class, new Intent().putExtra("strength_action", 2))
                .setup().pause();
        assertEquals(Arrays.asList(
                "onEvent page_create {report_id=" + DeviceUtils.getReportId(app, false) + ", value=StrengthAnimationActivity}",
                "onPageStart StrengthAnimationActivity",
                "onPageEnd StrengthAnimationActivity"), MobclickAgent.CALLS);
    }
}
