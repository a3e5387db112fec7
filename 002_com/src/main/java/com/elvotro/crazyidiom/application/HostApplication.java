/*
 * Sets up the host process: multidex and early helpers in attachBaseContext, then, in the main
 * process only, app constants, statistics, a statistics binder, the anti-cheat SDK and plugin
 * init. On launches before the privacy check has run, it also asks a remote config for the
 * privacy-dialog switch and stores it in the static privacySwitch, which HostActivity reads. On
 * the first run plugin init is left to HostActivity, which starts it after its permission request;
 * both classes rely on the same SpUtils flags.
 */
package com.elvotro.crazyidiom.application;

import android.content.Context;
import android.os.IBinder;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.elvotro.crazyidiom.binder.BinderFetcher;
import com.qihoo.antispam.holmes.HolmesSdk;
import com.qihoo.antispam.holmes.config.HolmesConfig;
import com.qihoo360.crazyidiom.common.http.ApiConfig;
import com.qihoo360.crazyidiom.common.http.OkHttpManager;
import com.qihoo360.crazyidiom.stat.StatisticsReporter;
import com.qihoo360.crazyidiom.stat.binder.StatBinder;
import com.qihoo360.replugin.IHostBinderFetcher;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.RePluginApplication;
import com.qihoo360.utils.AppConfig;
import com.qihoo360.utils.AppHolder;
import com.qihoo360.utils.ChannelUtils;
import com.qihoo360.utils.DeviceUtils;
import com.qihoo360.utils.LogUtils;
import com.qihoo360.utils.SpUtils;
import com.qihoo360.utils.boot.EarlyInitializer;
import com.qihoo360.utils.boot.ThreadHolder;
import com.umeng.umzid.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿主Application
 */
public class HostApplication extends RePluginApplication {
    private static final String TAG = "HostApplication";

    private static final String QDAS_KEY = "YOUR_QDAS_APP_KEY";
    private static final String UMENG_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * The default "0" means no dialog; it is replaced only by a parsed response, with the raw
     * string from that response.
     */
    public static String privacySwitch = "0";

    @Override
    protected void attachBaseContext(Context base) {
        // 激活 multidex
        MultiDex.install(base);

        // Multidex is installed before anything else, including super, so code from secondary dex
        // files can load during the rest of startup.
        super.attachBaseContext(base);

        ThreadHolder.init();

        EarlyInitializer.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 设置 Application 持有器
        AppHolder.init(this, this);

        // 仅主进程初始化
        if (TextUtils.equals(getPackageName(), getProcessName())) {
            // Other processes of the app skip all of this; a null process name also fails the
            // comparison, so init is skipped then too.
            initStartup();
        }
    }

    public static String getProcessName() {
        try {
            // Reads /proc/<pid>/cmdline; for pid 1234 that is /proc/1234/cmdline. The first line,
            // trimmed, is the process name; any exception, including one from a null first line,
            // yields null.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
            String processName = mBufferedReader.readLine().trim();
            mBufferedReader.close();
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 初始化App信息
     */
    private void initAppInfo() {
        // Fixed release values; debug logging is off both here and in LogUtils.init.
        AppConfig.debug = false;
        AppConfig.packageName = "com.elvotro.playidiom";
        AppConfig.versionCode = 10102;
        AppConfig.versionName = "1.1.2";
        AppConfig.appName = getString(R.string.app_name);

        LogUtils.init(false, false, null);
    }

    /**
     * 初始化启动配置
     */
    private void initStartup() {
        // Checked before HostActivity clears this flag in showPrivacyDialog, so the fetch repeats
        // on each launch until the privacy check has run once.
        Boolean isFirst = (Boolean) SpUtils.get(this, "s_p_k_is_first_check_privacy_dialog_show", true);
        if (isFirst) {
            fetchPrivacySwitch();
        }

        // 初始化App信息
        initAppInfo();

        // 统计初始化
        initStatistics();

        // 注册宿主Binder
        registerHostBinder();

        // Holmes 反作弊初始化
        initHolmes();

        //初始化插件
        tryInitBusiness();
    }

    /**
     * 是否初始化插件
     */
    private void tryInitBusiness() {
        // On the first run plugin init is left to HostActivity, which starts it after asking for
        // permissions.
        Boolean isFirst = (Boolean) SpUtils.get(this, "s_p_k_is_first_run", true);
        if (isFirst) {
            if (LogUtils.isDebug()) {
                LogUtils.log(TAG, "tryInitBusiness do nothing");
            }
            return;
        }

        if (LogUtils.isDebug()) {
            LogUtils.log(TAG, "tryInitBusiness do initPlugin");
        }

        // On later runs init starts here at process start, so HostActivity usually finds it
        // already running or finished.
        PluginInitHelper.getInstance().start2(this);
    }

    private void fetchPrivacySwitch() {
        String url = ApiConfig.getAdvConfUrl();
        // The query is appended to the config URL, giving the base URL followed by
        // "?key=crazyidiom&device_id=" and the device id.
        String path = "?key=crazyidiom";
        path = path + "&device_id=" + DeviceUtils.getDeviceId(this);
        url = url + path;
        OkHttpManager.getInstance().requestGet(url, new OkHttpManager.Callback() {
            @Override
            public void onSuccess(Call call, String response) {
                // Empty bodies, a missing data or privacy_pop_window object, and bad JSON all
                // leave privacySwitch unchanged. optString yields an empty string when the key is
                // absent, which HostActivity treats as off.
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (null != data) {
                            JSONObject privacy = data.optJSONObject("privacy_pop_window");
                            if (null != privacy) {
                                privacySwitch = privacy.optString("privacy_pop_window_switc");
                                LogUtils.log("CrazyIdiom", "onResponse: 隐私弹窗云控开关：" + privacySwitch);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * 初始化统计
     */
    private void initStatistics() {
        LogUtils.log("CrazyIdiom", "QDAS_KEY = " + QDAS_KEY);
        LogUtils.log("CrazyIdiom", "UMENG_KEY = " + UMENG_KEY);

        // The same keys and report id are given to StatBinder in createBinder.
        StatisticsReporter.init(this, false, QDAS_KEY, UMENG_KEY, DeviceUtils.getReportId(this, false));
    }

    /**
     * Holmes 反作弊初始化
     */
    private void initHolmes() {
        HolmesConfig holmesConfig = new HolmesConfig();
        holmesConfig.mDebugMode = false;
        holmesConfig.mEnableLog = false;
        holmesConfig.mAppkey = QDAS_KEY;
        // The anti-cheat SDK reuses the statistics key as its app key, together with the channel
        // from ChannelUtils.
        holmesConfig.mChannel = ChannelUtils.getChannel(this);
        HolmesSdk.init(this, holmesConfig);
    }

    /**
     * 注册宿主Binder
     */
    private void registerHostBinder() {
        // The statistics binder is wrapped in a BinderFetcher and handed to RePlugin as the host
        // binder.
        RePlugin.registerHostBinder(createHostBinderFetcher(this));
    }

    /**
     * 创建宿主Binder的提供者
     *
     * @param context Context
     * @return 宿主Binder的提供者
     */
    private IHostBinderFetcher createHostBinderFetcher(Context context) {
        BinderFetcher fetcher = new BinderFetcher();
        fetcher.setBinder(createBinder(context));
        return fetcher;
    }

    /**
     * 创建Binder
     *
     * @param context Context
     * @return Binder
     */
    private IBinder createBinder(Context context) {
        // Initialised with the application context rather than the caller's, and with the same
        // arguments as StatisticsReporter.init.
        StatBinder binder = new StatBinder();
        binder.init(
                context.getApplicationContext(),
                false,
                QDAS_KEY,
                UMENG_KEY,
                DeviceUtils.getReportId(context, false)
        );
        return binder;
    }

}
