package com.qihoo360.crazyidiom.statistics;

/**
 * {@link com.qihoo360.crazyidiom.stat.StatisticsReporter}, read under this name.
 */
public class StatisticsReporter extends com.qihoo360.crazyidiom.stat.StatisticsReporter {
}
