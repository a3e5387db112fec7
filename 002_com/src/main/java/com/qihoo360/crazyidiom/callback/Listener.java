package com.qihoo360.crazyidiom.callback;

import com.qihoo360.crazyidiom.common.listener.Observer;

/**
 * 函数式观察者接口
 */
public interface Listener {

  /**
   * 观察者完成任务回调接口
   *
   * @param observer 被观察者对象
   */
  void onObserver(Observer observer);

}
