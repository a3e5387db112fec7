/*
 * Sets up 360 usage statistics for the app. The app key is set before QHStatAgent.init, and
 * logging and the channel are configured after it. MSA is disabled on devices below Android M, and
 * native crash and error collection start only when isDebug is false.
 */
package com.qihoo360.crazyidiom.analytics.qihoo;

import android.content.Context;
import android.os.Build;

import com.qihoo.sdk.report.QHConfig;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.qos.QosSdk;

public class QihooStats {

  public static void init(Context context, boolean isDebug, String qihooKey, String channelStr) {
    // 360统计
    QHConfig.setAppkey(context, qihooKey);
    // 初始化统计参数
    QHStatAgent.init(context);

    QHStatAgent.setLoggingEnabled(false);
    QHStatAgent.setChannel(context, channelStr);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      QosSdk.disableMsaSdk();
    }

    if (!isDebug) {
      // 允许自动收集Native异常，只在非DEBUG模式下使用
      QHConfig.openAutoCollectNativeCrash();
      // 初始化错误收集
      QHStatAgent.onError(context);
    }
  }

}
