/*
 * Loads Torch ads through AdSdkFacade with one Recorder as every listener, acts on the drawn
 * templates, and asserts the whole ordered list of recorded callbacks at the end. The three loads
 * are a semi-native app ad, a type-3 card, and a request with an empty code id.
 */
package com.sdk.ad.torch;

import static com.sdk.ad.Recorder.idle;
import static com.sdk.ad.Recorder.localScene;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.sdk.ad.Recorder;
import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;
import com.sdk.ad.view.template.base.BaseTemplate;

import java.util.Arrays;
import java.util.List;

import SoltaRix.AdSdkFacade;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The Torch network (TorchAdImpl over the Torch stand-in) through the plugin's API.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TorchAdTest {

    @Test
    public void semiNativeAdsAreDrawnInTemplatesThatReportTheirDownloadAndAnEmptyCodeIdIsAnError() throws Exception {
        Recorder.startPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        AdSdkFacade.loadAd(activity, localScene("torch", "torch_apps", "YOUR_TORCH_SLOT_ID", 0), recorder.as(AdViewListener.class),
                recorder.as(IAdStateListener.class), recorder.as(IAdDownloadListener.class));
        // The Torch loader posts its answer to the main looper, so onLoadedView is recorded only
        // after this.
        idle();
        // the second ad of a load is an app ad
        BaseTemplate ad = (BaseTemplate) ((List<?>) recorder.arg("onLoadedView", 1)).get(1);
        // Index 1 is odd, so this ad has action type 2 and starts with app status 0 (not
        // downloaded).
        assertEquals("torch_1", ad.adDataBinder.getAdRequestNative().getAdProvider());
        activity.setContentView(ad);
        // Exposure is posted on the bound root view, so onAdShow comes only once the template is
        // attached and the looper runs.
        idle();
        // The asserted list expects these two clicks to yield onDownloadStart and then
        // onDownloadPaused, each with an onADClicked.
        ad.itemLayout.performClick();
        ad.itemLayout.performClick();
        ad.deleteButton.performClick();
        assertEquals(View.GONE, ad.getVisibility());
        // card type 3 asks for an icon, which a Torch ad has not
        AdSdkFacade.loadAd(activity, Recorder.cardScene("torch_card_3", "torch", "YOUR_TORCH_SLOT_ID", 3, 0, 3),
                recorder.as(AdViewListener.class), recorder.as(IAdStateListener.class), null);
        idle();
        // Index 0 has kind 0, a single picture, with no image list and no video.
        BaseTemplate card = (BaseTemplate) ((List<?>) recorder.arg("onLoadedView", 1)).get(0);
        assertEquals("AdBigImageTemplate3", card.getClass().getSimpleName());
        activity.setContentView(card);
        idle();
        card.itemLayout.performClick();

        // An empty ad space id makes the loader fail with NO_SPACE_ID (4001), recorded as "onError
        // 4001".
        AdSdkFacade.loadAd(activity, localScene("torch", "torch_no_code", "", 0), recorder.as(AdViewListener.class), null, null);
        idle();
        assertEquals(Arrays.asList("onLoadedView", "onAdShow", "onADClicked", "onDownloadStart", "onDownloadPaused",
                "onADClicked", "onAdClosed", "onLoadedView", "onAdShow", "onADClicked", "onError 4001"), recorder.calls);
    }
}
