package com.qihoo360.crazyidiom.ad.plugin;

/**
 * Package-private and declares no members.
 */
class PluginBridgeHolder {
}
