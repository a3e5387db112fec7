package com.qihoo360.utils;

/**
 * {@link DensityUtils}, read under this name.
 */
public class DisplayUtils extends DensityUtils {
}
