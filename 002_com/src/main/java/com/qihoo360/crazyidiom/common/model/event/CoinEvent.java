/*
 * Event carrying a coin amount and a type code.
 */
package com.qihoo360.crazyidiom.common.model.event;

/**
 * 金币数量变更的通知
 */
public class CoinEvent {
    /**
     * 变更的金币数
     */
    public int amount;
    /**
     * Type 1 lets UserInfoBarViewModel animate the change.
     */
    public int type;
}
