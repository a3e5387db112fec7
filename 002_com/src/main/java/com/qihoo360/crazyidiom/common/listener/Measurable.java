/*
 * Declares nothing; implementing it adds no obligations to a class.
 */
package com.qihoo360.crazyidiom.common.listener;

public interface Measurable {
}
