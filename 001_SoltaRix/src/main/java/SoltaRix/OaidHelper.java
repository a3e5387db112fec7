/*
 * Obtains the device OAID and keeps it in a static field and in default shared preferences under
 * IdentifierHelper_OAID. init first tries the cached value. If that is empty, it records the
 * Application context and the plugin's application context, then starts an OaidFetchTask on
 * AsyncTask's executor. initQos and initMsa find vendor SDK classes through the given context's
 * class loader by reflection and register proxy callbacks built from QosCallbackHandler and
 * MsaCallbackHandler. onOaidReceived stores any non-empty result and persists it through
 * hostContext, which init sets before starting the fetch.
 */
package SoltaRix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.EnumSet;
import java.util.Locale;

public class OaidHelper {

    /**
     * Taken from the Application found through ActivityThread, not from the context passed to
     * init.
     */
    public static Context appContext;
    /**
     * volatile so a value written by onOaidReceived on one thread is visible to getOaid callers on
     * other threads.
     */
    public static volatile String oaid;
    public static Context hostContext;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * 异步执行获取OAID
     */
    public static void init(Context pluginContext) {
        // The preference cache is consulted only when no value is held yet; an empty string from
        // loadCachedOaid means nothing is cached.
        if (TextUtils.isEmpty(oaid)) {
            oaid = loadCachedOaid(pluginContext);
        }

        if (!TextUtils.isEmpty(oaid)) {
            Log.i("adsdk", "IdentifierHelper从sp获取oaid=" + oaid);
            // A cached value ends init here, so the contexts are not set and no fetch starts.
            return;
        }

        // 获取application的context
        Application application = currentApplication();
        if (null == application) {
            // Without an Application nothing is fetched, and appContext and hostContext keep
            // whatever they held before.
            return;
        }
        appContext = application.getApplicationContext();
        hostContext = pluginContext.getApplicationContext();

        // 异步加载
        AsyncTask.execute(new OaidFetchTask(pluginContext));
    }

    public static String getOaid() {
        return oaid;
    }

    public static String loadCachedOaid(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns an empty string, not null, when nothing is stored.
        return sharedPreferences.getString("IdentifierHelper_OAID", "");
    }

    public static boolean initQos(Context context) {
        return initQosSdk(context);
    }

    public static boolean initQosSdk(Context context) {
        try {
            ClassLoader hostClassLoader = context.getClassLoader();
            Class<?> QosSdkClass = hostClassLoader.loadClass("com.qihoo360.qos.QosSdk");
            Class<?> DeviceIdCallbackClass = hostClassLoader.loadClass("com.qihoo360.qos.DeviceIdCallback");

            Class<?> IdFeatureClass = hostClassLoader.loadClass("com.qihoo360.qos.IdFeature");
            // getEnumConstants yields the IdFeature enum values; the loop picks the one whose name
            // is OAID, ignoring case.
            Object[] IdFeatureConstants = IdFeatureClass.getEnumConstants();
            Enum IdFeatureOAID = null;
            for (Object cst : IdFeatureConstants) {
                if ("OAID".equalsIgnoreCase(((Enum) cst).name())) {
                    IdFeatureOAID = (Enum) cst;
                    break;
                }
            }

            Method getDeviceIdsAsync = QosSdkClass.getDeclaredMethod("getDeviceIdsAsync", Context.class, EnumSet.class, DeviceIdCallbackClass);
            getDeviceIdsAsync.setAccessible(true);

            Object callbackProxyInstance = Proxy.newProxyInstance(
                    hostClassLoader, new Class[]{DeviceIdCallbackClass},
                    new QosCallbackHandler(hostClassLoader));

            // If no OAID constant exists, no request is made, but the method still returns true.
            if (null != IdFeatureOAID) {
                getDeviceIdsAsync.invoke(null, context, EnumSet.of(IdFeatureOAID), callbackProxyInstance);
            }
            // true means only that the reflective setup succeeded; the OAID itself can only arrive
            // later through the callback proxy.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any failure, such as the QoS classes being absent from that class loader, prints the
        // trace and returns false.
        return false;
    }

    public static boolean initMsa(Context context, Context pluginContext) {
        return doInitMsaSdk(context, pluginContext);
    }

    public static boolean doInitMsaSdk(Context context, Context pluginContext) {
        try {
            ClassLoader hostClassLoader = context.getClassLoader();

            Class<?> JLibraryClass = hostClassLoader.loadClass("com.bun.miitmdid.core.JLibrary");
            Method InitEntryMethod = JLibraryClass.getDeclaredMethod("InitEntry", Context.class);
            InitEntryMethod.setAccessible(true);

            // Opening supplierconfig.json only tests whether the asset exists; the stream is
            // closed at once.
            boolean hasSupplierConfig = false;
            try {
                AssetManager assets = context.getAssets();
                InputStream open = assets.open("supplierconfig.json");
                open.close();
                hasSupplierConfig = true;
            } catch (Exception ignored) {
            }

            // 宿主没有supplierconfig.json时，把插件中的兼容包加入宿主的资源路径
            if (!hasSupplierConfig) {
                File compatFile = new File(pluginContext.getFilesDir(), "msa_mdid_compat.zip");
                if (!compatFile.exists()) {
                    // Copying to a .tmp file and then renaming means compatFile exists only after
                    // a complete copy, so the exists check never accepts a half-written zip.
                    File tmpFile = new File(pluginContext.getFilesDir(), "msa_mdid_compat.zip.tmp");
                    AssetManager assets = pluginContext.getAssets();
                    InputStream in = assets.open("msa_mdid_compat.zip");

                    FileOutputStream out = new FileOutputStream(tmpFile);
                    // Copies in 256-byte chunks; the loop stops when read returns 0 or -1.
                    byte[] buf = new byte[256];
                    int len;
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.flush();
                    in.close();
                    out.close();
                    if (!tmpFile.renameTo(compatFile)) {
                        // A failed rename throws into the outer catch, so the method returns false
                        // and InitEntry is never called.
                        throw new IOException("rename failed: " + compatFile.getAbsolutePath());
                    }
                }
                AssetManager assets = context.getAssets();
                // addAssetPath is a hidden AssetManager method reached by reflection; here it adds
                // the compat zip as an extra asset source to the context's AssetManager.
                Method addAssetPath = AssetManager.class.getDeclaredMethod("addAssetPath", String.class);
                addAssetPath.setAccessible(true);
                addAssetPath.invoke(assets, compatFile.getAbsolutePath());
            }

            // InitEntry runs only after the compat zip has been added to the asset path, when that
            // step was needed.
            InitEntryMethod.invoke(null, context);

            Class<?> MdidSdkHelperClass = hostClassLoader.loadClass("com.bun.miitmdid.core.MdidSdkHelper");
            Class<?> IIdentifierListener = hostClassLoader.loadClass("com.bun.supplier.IIdentifierListener");

            Object callbackProxyInstance = Proxy.newProxyInstance(
                    hostClassLoader, new Class[]{IIdentifierListener},
                    new MsaCallbackHandler(hostClassLoader, context, pluginContext));

            Method InitSdkMethod = MdidSdkHelperClass.getDeclaredMethod("InitSdk", Context.class, boolean.class, IIdentifierListener);
            InitSdkMethod.setAccessible(true);
            // Passes true as the boolean argument of InitSdk, together with the proxy listener
            // built from MsaCallbackHandler.
            InitSdkMethod.invoke(null, context, true, callbackProxyInstance);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void onOaidReceived(String oaid, String source) {
        Log.i("adsdk", String.format(Locale.getDefault(), "IdentifierHelper从[%s]获取OAID=[%s]", source, oaid));

        // Null or empty results are logged but neither saved nor stored, so any earlier value is
        // kept.
        if (!TextUtils.isEmpty(oaid)) {
            // Persists through hostContext, which init set to the application context of the
            // plugin context it was given.
            saveOaid(hostContext, oaid);
            OaidHelper.oaid = oaid;
        }
    }

    public static void onOaidResult(String oaid, String source) {
        onOaidReceived(oaid, source);
    }

    public static void saveOaid(Context context, String oaid) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sharedPreferences.edit().putString("IdentifierHelper_OAID", oaid).apply();
    }

    // 通过反射ActivityThread获取当前Application
    public static Application currentApplication() {
        try {
            // Loads ActivityThread through this class's loader, then calls its
            // currentActivityThread and getApplication methods by reflection.
            Class<?> activityThreadClass = OaidHelper.class.getClassLoader().loadClass("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Method getApplication = activityThreadClass.getDeclaredMethod("getApplication");
            getApplication.setAccessible(true);
            return (Application) getApplication.invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null on any reflection failure, which makes init stop without fetching.
        return null;
    }
}
