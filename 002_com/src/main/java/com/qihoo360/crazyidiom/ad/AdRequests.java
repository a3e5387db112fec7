package com.qihoo360.crazyidiom.ad;

/**
 * Holds no members. The AdRequests$N adapter classes in this package each carry their own sceneId
 * and listener.
 */
public class AdRequests {
}
