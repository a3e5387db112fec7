package com.qihoo360.crazyidiom.ad.plugin;

/**
 * Declares no fields or methods.
 */
public class PluginBridge {
}
