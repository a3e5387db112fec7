/*
 * Gates entry into the game plugin behind an optional privacy dialog and a first-run permission
 * request, then starts the plugin's splash screen once the plugin system is ready. onCreate picks
 * the privacy path or goes straight to prepareOrRequestPermissions, and both paths end in prepare.
 * prepare either launches at once or starts PluginInitHelper and waits for its EVENT_INIT_END
 * through onEvent. Two SpUtils flags limit the privacy check and the permission request to the
 * first launch, and HostApplication reads the same flags.
 */
package com.elvotro.crazyidiom.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.elvotro.crazyidiom.application.HostApplication;
import com.elvotro.crazyidiom.application.PluginInitHelper;
import com.elvotro.crazyidiom.privacy.PrivacyDialog;
import com.elvotro.playidiom.R;
import com.qihoo360.crazyidiom.stat.StatisticsReporter;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.model.PluginInfo;
import com.qihoo360.utils.DebugUtils;
import com.qihoo360.utils.LogUtils;
import com.qihoo360.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @Description: Host宿主Activity
 */
public class HostActivity extends Activity implements PluginInitHelper.EventListener {

    private static final String TAG = "HostActivity";

    /**
     * 权限列表
     */
    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 待确认权限
     */
    private final List<String> pendingPermissions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_activity);

        // The flag defaults to true, so only the first launch reaches showPrivacyDialog; that
        // method clears it before doing anything else.
        Boolean isFirst = (Boolean) SpUtils.get(this, "s_p_k_is_first_check_privacy_dialog_show", true);
        if (isFirst) {
            showPrivacyDialog();
        } else {
            prepareOrRequestPermissions();
        }

        logInstalledPlugins();
    }

    private void showPrivacyDialog() {
        // privacySwitch is set by HostApplication's fetch callback and stays "0" until then, so
        // only an exact "1" shows the dialog; any other value, including an empty one, goes
        // straight to permissions.
        String switchStr = HostApplication.privacySwitch;
        LogUtils.log(TAG, "showPrivacyDialog: 云控开关状态：" + switchStr);
        // Cleared before the dialog is shown, so a launch that quits without agreeing will not
        // show the dialog again on the next start.
        SpUtils.put(this, "s_p_k_is_first_check_privacy_dialog_show", false);
        if (TextUtils.isEmpty(switchStr) || !TextUtils.equals(switchStr, "1")) {
            prepareOrRequestPermissions();
        } else {
            PrivacyDialog privacyDialog = new PrivacyDialog(this);
            // Only agreeing continues the flow; disagreeing finishes this activity from inside the
            // dialog.
            privacyDialog.setOnAgreeListener(this::prepareOrRequestPermissions);
            privacyDialog.show();
            StatisticsReporter.onEvent("show", "privacy");
        }
    }

    private void prepareOrRequestPermissions() {
        if (LogUtils.isDebug()) {
            LogUtils.log(TAG, "requestPermissionAndPrepare: []");
        }
        //状态判断
        boolean isFirst = (Boolean) SpUtils.get(this, "s_p_k_is_first_run", true);
        // On the first run the permission request comes before plugin init.
        // HostApplication.tryInitBusiness skips init while this same flag is true, so on that run
        // init starts only from prepare after the request result.
        if (isFirst) {
            requestPermissions();
            SpUtils.put(this, "s_p_k_is_first_run", false);
        } else {
            prepare();
        }
    }

    /**
     * 准备工作，初始化插件系统
     */
    private void prepare() {
        if (LogUtils.isDebug()) {
            LogUtils.log(TAG, "prepare: []");
        }
        // If init already finished, launch now. Otherwise start2 does nothing when a thread is
        // already running, and the listener still gets EVENT_INIT_END: events are posted to the
        // main thread, which is busy with this call, so they arrive after addListener.
        if (PluginInitHelper.getInstance().isInitialized()) {
            launchPlugin();
        } else {
            PluginInitHelper.getInstance().start2(this);
            PluginInitHelper.getInstance().addListener(this);
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        if (LogUtils.isDebug()) {
            LogUtils.log(TAG, "requestPermission: []");
        }
        // The returned list is the pendingPermissions field itself, so the array below is sized
        // and filled from that field.
        List<String> result = collectMissingPermissions(permissions);
        // If all three permissions are already granted, the request is skipped and prepare runs
        // directly.
        if (result.size() > 0) {
            String[] pp = new String[pendingPermissions.size()];
            // 权限请求
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(pp), 110);
        } else {
            prepare();
        }
    }

    /**
     * 收集缺失的权限列表
     *
     * @param permissions 权限列表
     * @return 权限
     */
    private List<String> collectMissingPermissions(String... permissions) {
        // Adds each ungranted permission to the field without clearing it first; a null argument
        // adds nothing.
        if (permissions != null) {
            for (String permission : permissions) {
                if (!hasPermission(permission)) {
                    pendingPermissions.add(permission);
                }
            }
        }
        return pendingPermissions;
    }

    /**
     * 是否拥有权限
     *
     * @param permission 权限
     * @return 是否拥有
     */
    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 权限请求回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Stops at the first denial and reports "denied"; "granted" is reported only when the
        // index reaches the last entry with none denied. An empty array, as when the request is
        // cancelled, reports neither. requestCode is not checked.
        for (int i = 0; i < grantResults.length; i++) {
            int result = grantResults[i];
            LogUtils.log("CrazyIdiom", "onRequestPermissionsResult: i = " + i + ", result = " + result);
            if (result != PackageManager.PERMISSION_GRANTED) {
                LogUtils.log("CrazyIdiom", "onRequestPermissionsResult: 申请权限拒绝");
                StatisticsReporter.onEvent("return", "denied");
                break;
            }
            if (i == grantResults.length - 1) {
                LogUtils.log("CrazyIdiom", "onRequestPermissionsResult: 申请权限通过");
                StatisticsReporter.onEvent("return", "granted");
            }
        }
        // Runs whatever the user chose, so plugin init does not depend on the grants.
        prepare();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the singleton helper stops calling this activity after it is destroyed.
        PluginInitHelper.getInstance().removeListener(this);
    }

    /**
     * 启动插件
     */
    private void launchPlugin() {
        // Guards against a second launch: once the first call has run finish(), a later
        // EVENT_INIT_END or prepare call returns here.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName("com.elvotro.plugins.crazyidiom",
                "com.qihoo360.crazyidiom.splash.activity.SplashActivity");
        intent.setComponent(componentName);
        intent.putExtra("launchFromLauncher", true);
        RePlugin.startActivity(this, intent, "com.elvotro.plugins.crazyidiom", "com.qihoo360.crazyidiom.splash.activity.SplashActivity");
        // The host activity closes once the plugin activity is started, so back does not return to
        // it.
        finish();
    }

    /**
     * 插件事件回调
     *
     * @param event 事件
     */
    @Override
    public void onEvent(PluginInitHelper.Event event) {
        if (LogUtils.isDebug()) {
            LogUtils.log(TAG, "onEvent: [event]" + event.getName());
        }
        // EVENT_INIT_START also arrives here and is only logged.
        if ("EVENT_INIT_END".equals(event.getName())) {
            launchPlugin();
        }
    }

    /**
     * Debug模式，打印已安装插件名
     */
    private void logInstalledPlugins() {
        // Listing runs only in debuggable builds; the index starts at 1, so the first plugin logs
        // as 1.
        if (!DebugUtils.isDebuggable()) {
            return;
        }
        List<PluginInfo> pluginInfos = RePlugin.getPluginInfoList();
        if (pluginInfos != null) {
            int index = 0;
            for (PluginInfo pluginInfo : pluginInfos) {
                LogUtils.debug(TAG, String.format(Locale.getDefault(), "已安装插件 %d = %s", ++index, pluginInfo));
            }
        }
    }

}
