/*
 * Type parameter T is declared but appears in no member.
 */
package com.qihoo360.crazyidiom.common.listener;

public interface Producer<T> {
}
