/*
 * Its one method hands over a Consumer of Integer, and that Consumer itself declares no methods.
 */
package com.qihoo360.crazyidiom.task;

import com.qihoo360.crazyidiom.common.listener.Consumer;

public interface IntResultCallback {

    void deliver(Consumer<Integer> result);

}
