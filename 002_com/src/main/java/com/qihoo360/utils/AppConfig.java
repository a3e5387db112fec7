package com.qihoo360.utils;

/**
 * App information, set once at start-up (HostApplication.initAppInfo).
 */
public class AppConfig {
    public static boolean debug;
    public static String packageName;
    public static int versionCode;
    public static String versionName;
    public static String appName;

    /** Plugin version code, version name and name: set by nothing in this build */
    public static int pvc;
    public static String pvn = "";
    public static String pn = "";
}
