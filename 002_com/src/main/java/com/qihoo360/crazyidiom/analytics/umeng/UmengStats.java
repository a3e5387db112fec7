/*
 * Static wrappers over the Umeng SDK: init configures it once with an app key and channel for
 * phone devices, and the page and event methods pass only the tag, plus the map for events, on to
 * MobclickAgent.
 */
package com.qihoo360.crazyidiom.analytics.umeng;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengStats {

  public static void init(Context mContext, boolean isDebug, String umengUmengAppKey, String umengChannelStr) {
    UMConfigure.setLogEnabled(false);
    UMConfigure.init(mContext, umengUmengAppKey, umengChannelStr,
        UMConfigure.DEVICE_TYPE_PHONE, null);
  }


  public static void onPageStart(Context mContext, String tag) {
    MobclickAgent.onPageStart(tag);
  }


  public static void onPageEnd(Context mContext, String tag, String activityInfo) {
    MobclickAgent.onPageEnd(tag);
  }


  public static void onEvent(Context ctx, String tag, Map<String, String> map, int theNum) {
    MobclickAgent.onEvent(ctx, tag, map);
  }

}
