/*
 * Describes one ad request and, once it has loaded, the returned ad material.
 */
package com.sdk.ad.base.interfaces;

/**
 * 一次广告请求：广告源、代码位、场景，以及返回的广告素材信息
 */
public interface IAdRequestNative {
    String getAdProvider();

    String getCodeId();

    String getSceneId();

    INativeAd getNativeAd();
}
