package com.qihoo360.crazyidiom.stat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.elvotro.crazyidiom.application.Device;
import com.elvotro.crazyidiom.application.HostApplication;
import com.qihoo360.crazyidiom.common.animation.StrengthAnimationActivity;
import com.qihoo360.utils.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(instrumentedPackages = "com.umeng.analytics", shadows = StatisticsTest.ShadowMobclickAgent.class)
public class StatisticsTest {

    /** Umeng's side: what the app sends it, one line a call. */
    @Implements(MobclickAgent.class)
    public static class ShadowMobclickAgent {
        static final List<String> CALLS = new ArrayList<>();

        @Implementation
        protected static void onPageStart(String page) {
            CALLS.add("onPageStart " + page);
        }

        @Implementation
        protected static void onPageEnd(String page) {
            CALLS.add("onPageEnd " + page);
        }

        @Implementation
        protected static void onEvent(Context context, String event, Map<String, String> map) {
            CALLS.add("onEvent " + event + " " + map);
        }
    }

    @Test
    public void aScreensPageEventsReachUmengAfterTheAppStartedQdas() throws Exception {
        HostApplication app = Device.startApp();
        ShadowMobclickAgent.CALLS.clear();

        Robolectric.buildActivity(StrengthAnimationActivity.class, new Intent().putExtra("strength_action", 2))
                .setup().pause();
        assertEquals(Arrays.asList(
                "onEvent page_create {report_id=" + DeviceUtils.getReportId(app, false) + ", value=StrengthAnimationActivity}",
                "onPageStart StrengthAnimationActivity",
                "onPageEnd StrengthAnimationActivity"), ShadowMobclickAgent.CALLS);
    }
}
