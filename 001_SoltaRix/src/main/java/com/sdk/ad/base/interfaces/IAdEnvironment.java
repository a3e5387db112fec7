/*
 * Lets the host switch ad features on or off, here the dislike option.
 */
package com.sdk.ad.base.interfaces;

/**
 * 宿主环境对广告功能的开关
 */
public interface IAdEnvironment {
    boolean supportAdDislike();
}
