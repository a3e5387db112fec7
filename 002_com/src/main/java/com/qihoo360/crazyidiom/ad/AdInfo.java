/*
 * Holds which ad provider and code id produced an SDK callback, plus the scene it was requested
 * for; AdRequests builds a new one for every event it forwards.
 */
package com.qihoo360.crazyidiom.ad;

/**
 * 广告信息内容
 */

public class AdInfo {
    /**
     * 广告提供商
     */
    public String adProvider;
    /**
     * 广告代码位
     */
    public String adId;

    /**
     * 广告被展示位
     */
    public String sceneId;

    /**
     * Fields stay public and mutable after construction, so a listener that changes them affects
     * only that event's copy.
     */
    public AdInfo(String adProvider, String adId, String sceneId) {
        this.adProvider = adProvider;
        this.adId = adId;
        this.sceneId = sceneId;
    }

    @Override
    public String toString() {
        // Example: provider x, id y, scene z prints " {adProvider='x', adId='y', sceneId='z'} ",
        // with the leading and trailing spaces kept.
        return " {" +
                "adProvider='" + adProvider + '\'' +
                ", adId='" + adId + '\'' +
                ", sceneId='" + sceneId + '\'' +
                "} ";
    }
}
