package SoltaRix;

import java.util.Map;

/**
 * 广告事件上报接口
 */
public interface AdEventCallback {
    /**
     * 上报广告事件
     */
    void reportEvent(String eventTag, String sceneId, String adId, String customData);

    /**
     * 自定义上报
     */
    void reportEventMap(Map<String, String> params);
}
