package com.qihoo360.utils;

/**
 * The context of {@link AppHolder}, read under this name.
 */
public class AppContextHolder extends AppHolder {
}
