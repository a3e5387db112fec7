/*
 * Tests the launcher activity's start-up branches under Robolectric. The privacy switch and two
 * stored first-run flags decide whether a privacy dialog, a permission request, or neither comes
 * before the game plugin is launched through the plugin host. Each test starts the app afresh and
 * clears the recorded host calls. It then builds the activity and checks the dialog, the recorded
 * permission request and whether the launch line was recorded.
 */
package com.elvotro.crazyidiom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elvotro.crazyidiom.application.Device;
import com.elvotro.crazyidiom.application.HostApplication;
import com.elvotro.crazyidiom.privacy.PrivacyDialog;
import com.elvotro.playidiom.R;
import com.qihoo360.crazyidiom.common.http.ApiConfig;
import com.qihoo360.replugin.RePlugin;
import com.qihoo360.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class HostActivityTest {
    /**
     * The exact line the plugin host records when the game's splash activity is launched; tests
     * check for it in the recorded calls, so any change in component, extras or trailing result
     * breaks the match.
     */
    private static final String LAUNCH = "startActivity com.elvotro.plugins.crazyidiom/"
            + "com.qihoo360.crazyidiom.splash.activity.SplashActivity Bundle[{launchFromLauncher=true}] -> false";

    private HostApplication app;

    @Before
    public void start() throws Exception {
        app = Device.startApp();
        // Cleared after start-up so that calls recorded while the application itself started are
        // not counted as a launch.
        RePlugin.ASKED.clear();
    }

    private HostActivity launch() {
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void firstRunWithTheSwitchOffAsksPermissionsThenLaunchesTheGame() throws Exception {
        // With switch "0" no dialog shows on a first run: three permissions are asked at once with
        // request code 110, and the game launches only after the result arrives, even when all of
        // them are denied.
        HostApplication.privacySwitch = "0";
        HostActivity activity = launch();
        assertNull(ShadowDialog.getLatestDialog());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(110, request.requestCode);
        assertEquals(3, request.requestedPermissions.length);
        assertFalse(RePlugin.ASKED.contains(LAUNCH));

        activity.onRequestPermissionsResult(110, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Device.settle();
        assertTrue(RePlugin.ASKED.toString(), RePlugin.ASKED.contains(LAUNCH));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunLaunchesWithoutDialogOrPermissions() throws Exception {
        // Both flags set to false model a later run, which shows no dialog, asks no permissions
        // and launches right after setup and settle.
        SpUtils.put(app, "s_p_k_is_first_check_privacy_dialog_show", false);
        SpUtils.put(app, "s_p_k_is_first_run", false);
        HostActivity activity = launch();
        Device.settle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(RePlugin.ASKED.toString(), RePlugin.ASKED.contains(LAUNCH));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyDialogLinksAgreeAndDisagree() {
        // The switch is "1" as served by the local server at start-up, and that value makes the
        // dialog show.
        assertEquals("1", HostApplication.privacySwitch); // from the config server
        HostActivity activity = launch();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView tips = dialog.findViewById(R.id.privacy_dialog_tips);
        Spanned text = (Spanned) tips.getText();
        // The tips text must hold exactly two links; each click must start an activity whose data
        // is the agreement URL chosen by that link's text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String label = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            link.onClick(tips);
            String page = shadowOf(activity).getNextStartedActivity().getDataString();
            assertEquals(label, label.equals("《用户协议》") ? ApiConfig.getUserAgreementUrl()
                    : ApiConfig.getPrivacyAgreementUrl(), page);
        }

        // Pressing agree must dismiss the dialog, store the agreed flag and go on to the
        // permission request.
        dialog.findViewById(R.id.privacy_dialog_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((Boolean) SpUtils.get(app, "s_p_k_is_agreed_privacy", false));
        assertNotNull(shadowOf(activity).getLastRequestedPermission());

        // Setting the dialog flag back to true makes a second launch show the dialog again, and
        // pressing cancel there must finish the activity.
        SpUtils.put(app, "s_p_k_is_first_check_privacy_dialog_show", true);
        HostActivity second = launch();
        ((PrivacyDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.privacy_dialog_cancel).performClick();
        assertTrue(second.isFinishing());
    }
}
