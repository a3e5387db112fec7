/*
 * Runs plugin-system init once per process on a background thread and tells listeners, on the main
 * thread, when it starts and ends. start2 is the entry point. A compare-and-set on initStarted
 * lets only the first call spawn the thread, so later callers check isInitialized or wait for
 * EVENT_INIT_END. Init registers a hooking class, starts an update service and loads the game
 * plugin, then sets initialized before sending the end event.
 */
package com.elvotro.crazyidiom.application;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.elvotro.crazyidiom.activity.HostActivity;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.component.service.PluginServiceClient;
import com.qihoo360.utils.LogUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class PluginInitHelper {

    /**
     * Eagerly created singleton shared by HostApplication and HostActivity.
     */
    private static final PluginInitHelper instance = new PluginInitHelper();

    public static PluginInitHelper getInstance() {
        return instance;
    }

    private PluginInitHelper() {
    }

    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private final AtomicBoolean initStarted = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read during dispatch on the main thread; as a HashSet it notifies a listener that was added
     * twice only once.
     */
    private final Set<EventListener> listeners = new HashSet<>();

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    /**
     * 开始
     *
     * @param ctx Context
     */
    public void start2(Context ctx) {
        if (LogUtils.isDebug()) {
            LogUtils.log("PluginInitHelper", "start: [ctx]");
        }
        startInitThread(ctx);
    }

    /**
     * 启动初始化线程
     *
     * @param ctx Context
     */
    private void startInitThread(Context ctx) {
        // Only the first call starts a thread; initStarted is never reset, so init runs at most
        // once per process.
        if (!initStarted.compareAndSet(false, true)) {
            return;
        }
        new Thread(() -> doInit(ctx), "PluginInitHelper").start();
    }

    /**
     * 初始化
     *
     * @param ctx Context
     */
    private void doInit(Context ctx) {
        dispatchEvent(new Event(EVENT_INIT_START));
        // For a host package a.b the hooked name is a.b.wxapi.WXEntryActivity, mapped to the
        // plugin's WXEntryActivity with HostActivity.class as the third argument.
        String wxEntryClassName = ctx.getPackageName() + ".wxapi.WXEntryActivity";

        if (LogUtils.isDebug()) {
            LogUtils.log("PluginInitHelper", "注册钩子类: source = " + wxEntryClassName);
        }

        RePlugin.registerHookingClass(wxEntryClassName,
                RePlugin.createComponentName("com.elvotro.plugins.crazyidiom", "com.elvotro.crazyidiom.wxapi.WXEntryActivity"),
                HostActivity.class);

        startUpdateService(ctx);

        //隐式启动插件
        RePlugin.fetchContext("com.elvotro.plugins.crazyidiom");

        // Set before the end event is posted, so a listener that reads isInitialized while
        // handling it sees true.
        initialized.set(true);
        dispatchEvent(new Event(EVENT_INIT_END));
    }

    /**
     * 切换到主线程进行事件触发
     *
     * @param event Event
     */
    private void dispatchEvent(Event event) {
        // Off the main thread the event is posted, and this method runs again on the main looper
        // where it reaches the loop; listeners are therefore called on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> postEvent(event));
            return;
        }

        if (LogUtils.isDebug()) {
            LogUtils.log("PluginInitHelper", "dispatchEvent2MainThread: [event]" + event.getName());
        }
        for (EventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * 实际触发方法
     */
    private void postEvent(Event event) {
        // Re-enters dispatchEvent, now on the main thread.
        dispatchEvent(event);
    }

    /**
     * 启动更新服务
     *
     * @param context Context
     */
    private void startUpdateService(Context context) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.qihoo.appstore.plugin.manager",
                "com.qihoo.appstore.plugin.manager.service.UpdateService");
        intent.setComponent(componentName);
        // Started through RePlugin's service client, with a component in another plugin package.
        PluginServiceClient.startService(context, intent);
    }

    /**
     * 事件
     */
    public static class Event {
        String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 事件订阅
     */
    public interface EventListener {
        /**
         * 事件触发
         *
         * @param event 事件参数
         */
        void onEvent(Event event);
    }

    /**
     * HostActivity.onEvent compares against its own "EVENT_INIT_END" literal, so the two strings
     * must stay equal.
     */
    private static final String EVENT_INIT_START = "EVENT_INIT_START";
    private static final String EVENT_INIT_END = "EVENT_INIT_END";
}
