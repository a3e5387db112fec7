package com.sdk.ad.torch;

import static com.sdk.ad.Recorder.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sdk.ad.Recorder;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdSdkImplement;
import com.sdk.ad.base.listener.IAdDataListener;
import com.sdk.ad.base.listener.IAdDownloadListener;
import com.sdk.ad.base.listener.IAdStateListener;

import java.util.Arrays;
import java.util.List;

import SoltaRix.AdSdkManager;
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

    @SuppressWarnings("unchecked")
    @Test
    public void semiNativeAdsBindAndTellTheirDownloadAndAnEmptyCodeIdIsAnError() throws Exception {
        Recorder.startPlugin();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder recorder = new Recorder();
        IAdSdkImplement torch = AdSdkManager.getInstance().getAdSdk("torch");
        torch.loadAd(activity, Recorder.config("torch", "test_torch", "YOUR_TORCH_SLOT_ID", 0), null, null, recorder.as(IAdDataListener.class));
        idle();
        IAdDataBinder ad = ((List<IAdDataBinder>) recorder.arg("onAdLoad", 1)).get(1);
        assertEquals("torch_1", ad.getAdRequestNative().getAdProvider());

        ad.setAdDownloadListener(recorder.as(IAdDownloadListener.class));
        FrameLayout root = new FrameLayout(activity);
        root.addView(ad.getAdContainer(activity, 0));
        Button creative = new Button(activity);
        TextView close = new TextView(activity);
        ad.bindAction(activity, root, Arrays.<View>asList(creative), null, close, recorder.as(IAdStateListener.class));
        ad.onViewAttached(root);
        activity.setContentView(root);
        idle();
        creative.performClick();
        creative.performClick();
        close.performClick();
        assertEquals(View.GONE, root.getVisibility());

        torch.loadAd(activity, Recorder.config("torch", "test_torch", "", 0), null, null, recorder.as(IAdDataListener.class));
        idle();
        assertEquals(Arrays.asList("onAdLoad", "onAdShow", "onADClicked", "onDownloadStart", "onDownloadPaused", "onADClicked",
                "onAdClosed", "onError 4001"), recorder.calls);
    }
}
