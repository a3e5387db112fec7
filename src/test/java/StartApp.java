/*
 * Drives one full start of the app as a single JUnit test. The harness starts the application, the
 * launcher activity is resolved from the package manager and built, and the privacy dialog and
 * permission request are answered if they appear. Then the ad plugin's context is fetched and one
 * ad scene is loaded. Device.settle runs between steps so that posted work and network calls
 * finish before anything is read. Every line goes to standard output through say, and the recorded
 * plugin-host and server requests are listed last.
 */
import SoltaRix.AdSdkManager;
import SoltaRix.AdSdkFacade;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.AdConfigManager;
import android.content.Context;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvotro.crazyidiom.application.Device;
import com.elvotro.crazyidiom.application.HostApplication;
import com.elvotro.playidiom.R;
import com.qihoo360.replugin.RePlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command, "mvn -q test -Dtest=StartApp": starts the app under Robolectric from the manifest's launcher,
 * with the local server standing in for its config server, plays the user (agree, grant the permissions) and prints
 * the screens and what was asked of the plugin host and of the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        HostApplication app = Device.startApp();
        say("app " + app.getClass().getName() + " started in process " + HostApplication.getProcessName()
                + "; privacy switch from the config server: " + HostApplication.privacySwitch);

        // The launcher intent is limited to the app's own package, so found holds only its
        // launcher activities; get(0) takes the first one and throws if none is declared.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        String name = found.get(0).activityInfo.name;
        // setup drives the activity through create, start and resume and makes it visible, so any
        // dialog shown at start-up already exists afterwards.
        Activity a = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        say("launched " + name + " (label: " + a.getPackageManager().getApplicationLabel(a.getApplicationInfo()) + ")");
        dump(a.getWindow().getDecorView().findViewById(android.R.id.content), "  ");

        // getLatestDialog returns the last dialog created in this run, or null; the isShowing
        // check skips one that was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            say("dialog " + dialog.getClass().getName() + ":");
            dump(dialog.getWindow().getDecorView(), "  ");
            say("user presses agree");
            dialog.findViewById(R.id.privacy_dialog_agree).performClick();
        }
        // Robolectric records requestPermissions calls instead of showing a system prompt, and
        // this records the user pressing allow: first the grant on the application, then the
        // activity callback.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        if (request != null) {
            say("permissions asked (code " + request.requestCode + "): " + Arrays.toString(request.requestedPermissions)
                    + "; user grants them");
            // Granting on the shadow application makes later permission checks succeed; the
            // results array must match requestedPermissions in length, with every entry
            // PERMISSION_GRANTED.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }
        // Lets the activity's posted work and HTTP calls end before its finishing state is read.
        Device.settle();
        say(name + (a.isFinishing() ? " finished" : " still open"));

        // the game plugin, which loads the ad plugin in the shipped app, is not part of this project: play its part
        Context adPlugin = RePlugin.fetchContext("com.qihoo.plugin.advertising");
        say("ad plugin " + adPlugin.getClass().getName() + ": networks " + AdSdkManager.getInstance().adImplMap
                + ", scenes " + AdConfigManager.getInstance().localSourceConfigs.keySet());
        // The listener only prints what arrives; request is guarded in onError because it may be
        // null there.
        AdSdkFacade.loadAd(adPlugin, "test_csj", new com.sdk.ad.base.listener.AdViewListener() {
            @Override
            public void onError(IAdRequestNative request, int code, String msg) {
                say("ad scene test_csj: error " + code + " " + msg + (request == null ? "" : " from " + request.getAdProvider()));
            }

            @Override
            public void onLoadedView(IAdRequestNative request, List<View> views) {
                say("ad scene test_csj: " + views.size() + " view(s) from " + request.getAdProvider());
            }
        }, null, null);
        Device.settle();

        say("asked of the plugin host (RePlugin stand-in):");
        for (String line : RePlugin.ASKED) {
            say("  " + line);
        }
        say("asked of the local server:");
        // a copy, as the plugin may still be posting its events
        for (String line : new ArrayList<>(LocalServer.REQUESTS)) {
            say("  " + line);
        }
    }

    private static void say(String line) {
        System.out.println("== " + line);
    }

    /**
     * Prints the view tree depth first, indenting each level two more spaces; views without an id
     * get no #name, and only TextViews and their subclasses show their text.
     */
    private static void dump(View v, String indent) {
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        say(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
