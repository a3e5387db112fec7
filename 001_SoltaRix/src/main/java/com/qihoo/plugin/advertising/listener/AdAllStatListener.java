/*
 * Callback the ad code calls for each statistics event, with its parameter map.
 */
package com.qihoo.plugin.advertising.listener;

import java.util.Map;

/**
 * 广告统计回调：事件名和事件参数（AdSourceManager.PARAMS_KEY_* 的键）
 */
public interface AdAllStatListener {
    void onStat(String event, Map<String, Object> params);
}
