// Stand-in for RePlugin's PluginInfo: a plugin of this build, by name.
package com.qihoo360.replugin.model;

public class PluginInfo {
    private final String name;

    public PluginInfo(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "PluginInfo{name=" + name + "}";
    }
}
