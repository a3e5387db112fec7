/*
 * Drives the three reward animation screens under Robolectric and checks which Lottie asset each
 * one plays for a given extra value, and how each screen ends. start builds a screen with one int
 * extra and runs it through setup. play then polls the main looper until the ImageView gets a
 * drawable, compares its composition with the cached one for the asset name, advances the clock
 * two seconds and reads whether and how the screen finished. The second test covers values that
 * map to no asset.
 */
package com.qihoo360.crazyidiom.common.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.qihoo360.crazyidiom.common.AppResources;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardAnimationTest {

    /**
     * The value is the only extra, and setup has already run create, start and resume on return,
     * so whatever the screen does there has happened.
     */
    private static Activity start(Class<? extends Activity> type, String extra, int value) {
        return Robolectric.buildActivity(type, new Intent().putExtra(extra, value)).setup().get();
    }

    /** Starts the screen, waits until its asset is loaded and played to the end (which finishes it); answers the result code. */
    private static int play(Class<? extends Activity> type, String extra, int value, int imageId, String asset) throws Exception {
        Activity activity = start(type, extra, value);
        ImageView image = activity.findViewById(imageId);
        // Loading is asynchronous, so this polls up to 500 times at 10 ms (about five seconds),
        // idling the main looper each time so the loaded result is delivered; if no drawable ever
        // comes, the composition check below throws.
        for (int i = 0; i < 500 && image.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LottieDrawable drawable = (LottieDrawable) image.getDrawable();
        // Lottie caches asset compositions under "asset_" plus the file name, so being the same
        // object as that cache entry shows this exact file was played, not just some animation.
        assertSame(asset, LottieCompositionCache.getInstance().get("asset_" + asset), drawable.getComposition());
        // Two seconds of looper time is enough for the animation to end here; the screen finishing
        // within it is what the next line checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(asset, activity.isFinishing());
        return shadowOf(activity).getResultCode();
    }

    @Test
    public void eachKnownTypePlaysItsAssetToTheEnd() throws Exception {
        String[] coins = {"award_money.json", "award_money_right.json"};
        for (int i = 0; i < coins.length; i++) {
            // Values step by ten from 110: 110 plays the first coin asset and 120 the second.
            assertEquals(Activity.RESULT_OK, play(ReceiveCoinsAnimationActivity.class, "animation_type", 110 + 10 * i, AppResources.id.iv_cons, coins[i]));
        }
        String[] packages = {"award_redbag_left.json", "award_redbag_center.json", "award_redbag_right.json"};
        for (int i = 0; i < packages.length; i++) {
            // The same stepping for the red packages: 110, 120 and 130 give the left, center and
            // right assets.
            assertEquals(Activity.RESULT_OK, play(ReceiveRedPackageAnimationActivity.class, "animation_type", 110 + 10 * i, AppResources.id.iv_packages, packages[i]));
        }
        // no result set: a caller waiting for one gets RESULT_CANCELED
        assertEquals(Activity.RESULT_CANCELED, play(StrengthAnimationActivity.class, "strength_action", 1, AppResources.id.img_strength, "add_strength.json"));
    }

    @Test
    public void anUnknownTypePlaysNothingAndStaysOpenAMissingOneFinishes() {
        // 140 is one step past the three mapped values.
        Activity unknown = start(ReceiveRedPackageAnimationActivity.class, "animation_type", 140);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Even after two seconds of looper time no drawable was set, and the next line shows the
        // screen is still open.
        assertNull(((ImageView) unknown.findViewById(AppResources.id.iv_packages)).getDrawable());
        assertFalse(unknown.isFinishing());

        // Checked right after setup: with -1 the coin screen finishes at once.
        assertTrue(start(ReceiveCoinsAnimationActivity.class, "animation_type", -1).isFinishing());
        // Strength action 2, unlike 1 above, leaves the screen open.
        assertFalse(start(StrengthAnimationActivity.class, "strength_action", 2).isFinishing());
    }
}
