/*
 * Empty interface with no members; implementers owe nothing.
 */
package com.qihoo360.crazyidiom.task2;

public interface CrazyIdiomMarker {
}
