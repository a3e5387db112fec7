package com.qihoo.plugin.advertising.listener;

/**
 * 广告 View 加载回调：一个 View、一组 View（List），或失败时为 null
 */
public interface AdViewListener {
    void onLoadedView(Object result);
}
