/*
 * Runs once a native ad request has returned its ads. It ends the owner's loading state, chooses
 * which source config to render with, and turns the ads into views. It then reports success or
 * failure to the ad listener and gives the download listener to each ad. All state comes through
 * the SourceListener passed in: its outer wrapper, its primary and fallback configs, and its start
 * time.
 */
package SoltaRix;

import android.view.View;

import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.base.interfaces.IAdRequestNative;

import java.util.List;

public class AdRenderTask implements Runnable {
  public final AdRequestWrapper.SourceListener host;
  public final IAdRequestNative request;
  public final List ads;
  public AdRenderTask(AdRequestWrapper.SourceListener host,
               IAdRequestNative request,
               List ads) {
    this.host = host;
    this.request = request;
    this.ads = ads;
  }

  @Override
  public void run() {
    host.outer.finishLoading();
    AdSourceConfigBase adConfig = this.host.config;
    // The fallback config is used only when the request's provider string contains the fallback's
    // provider. The reported events still carry host.config either way.
    if (host.fallbackConfig != null && request.getAdProvider() != null && request.getAdProvider().contains(host.fallbackConfig.getAdProvider())) {
      adConfig = host.fallbackConfig;
    }
    if (AdRequestWrapper.getAdListener(host.outer) != null) {
      List<View> views = ListenerRegistry.buildViews(host.outer.context, adConfig, this.ads, AdRequestWrapper.getRenderConfig(host.outer));
      // A null or empty view list counts as a render failure with code -1. The early return also
      // skips binding the download listener to the ads.
      if (views == null || views.size() == 0) {
        // Elapsed time is the gap in milliseconds between now and host.startTime.
        AdEventReporter.report("return_no", host.config, host.outer.requestPriority, String.valueOf(System.currentTimeMillis() - host.startTime), String.valueOf(-1), "广告模板渲染失败!");
        AdRequestWrapper.getAdListener(host.outer).onError(request, -1, "广告模板渲染失败!");
        return;
      } else {
        AdEventReporter.report("return_yes", host.config, host.outer.requestPriority, String.valueOf(System.currentTimeMillis() - host.startTime), null, null);
        AdRequestWrapper.getAdListener(host.outer).onLoadedView(request, views);
      }
    }
    // Each element is cast to IAdDataBinder, so an element of any other type throws
    // ClassCastException here.
    if (AdRequestWrapper.getDownloadListener(host.outer) != null && this.ads != null && this.ads.size() > 0) {
      for (int i = 0; i < this.ads.size(); i++) {
        ((IAdDataBinder)this.ads.get(i)).setAdDownloadListener(AdRequestWrapper.getDownloadListener(host.outer));
      }
    }
  }
}
