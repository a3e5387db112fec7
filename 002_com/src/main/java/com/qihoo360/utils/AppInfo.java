package com.qihoo360.utils;

/**
 * The app information of {@link AppConfig}, read under this name (ParamsInterceptor).
 */
public class AppInfo extends AppConfig {
}
