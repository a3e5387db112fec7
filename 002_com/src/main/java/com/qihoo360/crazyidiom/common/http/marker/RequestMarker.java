package com.qihoo360.crazyidiom.common.http.marker;

/**
 * 请求基类
 */
public interface RequestMarker {
}
