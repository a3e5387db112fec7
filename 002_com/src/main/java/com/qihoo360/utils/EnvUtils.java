package com.qihoo360.utils;

/**
 * The test-environment switch: on when the system property "testEnv" is "true" (for the JVM:
 * -DtestEnv=true). The servers are then the staging hosts (ApiConfig).
 */
public class EnvUtils {
    public static boolean isTestEnv() {
        return Boolean.parseBoolean(System.getProperty("testEnv"));
    }
}
