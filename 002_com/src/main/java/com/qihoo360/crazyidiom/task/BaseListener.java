/*
 * Empty interface: no listener callbacks are declared here.
 */
package com.qihoo360.crazyidiom.task;

public interface BaseListener {
}
