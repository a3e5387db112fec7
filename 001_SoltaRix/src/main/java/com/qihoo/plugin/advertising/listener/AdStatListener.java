/*
 * Statistics callback that carries two strings per event and no parameter map.
 */
package com.qihoo.plugin.advertising.listener;

/**
 * 广告统计回调：事件名和广告源
 */
public interface AdStatListener {
    void onStat(String event, String adSource);
}
