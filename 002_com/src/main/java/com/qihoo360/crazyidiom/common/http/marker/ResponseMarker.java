package com.qihoo360.crazyidiom.common.http.marker;

/**
 * 返回基类
 */
public interface ResponseMarker {
}
