/*
 * Builds a JSON bid request for an ad slot and sends it through BidRequestRouter to a URL that is
 * resolved lazily. loadSingleBidAd and loadBidAds differ only in the callback and error handler
 * they hand to requestBids, and the single-ad path wraps its listener in BidListenerWrapper. The
 * nested RequestBuilder puts together app, device and adspace objects plus a request id hashed
 * from the m2 value, the package name and the current time. One RequestBuilder is shared
 * statically, and each loader resolves its url property on first use.
 */
package SoltaRix;

import android.content.Context;
import android.os.Build;

import com.sdk.ad.bid.bean.BidNativeAd;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class BidAdLoader {
    /**
     * Kotlin property metadata for the url delegate; index 0 holds its reference.
     */
    public static final KProperty[] delegatedProperties;
    public static final BidAdLoader.RequestBuilder requestBuilder;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl urlProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BidAdLoader.class), "url", "getUrl()Ljava/lang/String;");
        Reflection.property1(urlProperty);
        properties[0] = urlProperty;
        delegatedProperties = properties;
        // Shared builder instance used by every loader through the static buildRequest bridge.
        requestBuilder = new BidAdLoader.RequestBuilder((DefaultConstructorMarker) null);
    }

    /**
     * Created from UrlHolder.DEFAULT in the constructor; getUrl reads through it, so the URL is
     * produced on the first request rather than at construction.
     */
    public final Lazy url$delegate;

    public final String getUrl() {
        return (String) this.url$delegate.getValue();
    }

    public final void loadSingleBidAd(AdBidRequest config, Callback2<? super BidNativeAd> listener) {
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Reuses the list-based requestBids: BidListenerWrapper adapts the single-ad listener, and
        // AdDataValidator2 serves as the error callback.
        this.requestBids(config, new BidListenerWrapper(listener), new AdDataValidator2());
    }

    public final void loadBidAds(AdBidRequest config, Callback2<? super List<BidNativeAd>> callback) {
        Intrinsics.checkNotNullParameter(config, "config");
        // The list path passes the callback through as is, with AdDataValidator as the error
        // callback.
        this.requestBids(config, callback, new AdDataValidator());
    }

    public final void requestBids(AdBidRequest config, Callback2<? super List<BidNativeAd>> callback, BidErrorCallback<? super AdResponse> errorCallback) {
        // The body is rebuilt on every call, so each request carries a fresh bid id from
        // generateRequestId.
        String requestBody = BidAdLoader.RequestBuilder.buildRequest(requestBuilder, config.getCodeId(), config.getPosition(), config.getAdType(), config.getPriority());
        if (DebugFlags.enabled) {
            AdLogger.debug("[BIDAdImpl]params: " + requestBody);
        }

        // BidLoadCallback takes both the error handler and the result callback, so the router's
        // response reaches whichever one applies.
        BidRequestRouter.requestWithType(this.getUrl(), requestBody,
           new BidLoadCallback(errorCallback, callback));
    }

    public BidAdLoader() {
        this.url$delegate = LazyKt.lazy(UrlHolder.DEFAULT);
    }

    public static final class RequestBuilder {
        /**
         * MD5 hex of m2 + package name + current millis; two calls in the same millisecond on one
         * device produce the same id.
         */
        public final String generateRequestId() {
            String m2Id = AdAppInfo.getM2();
            Context context = AppContextHolder.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "ContextUtils.getApplicationContext()");
            return Md5Util.md5HexFromString(m2Id + context.getPackageName() + System.currentTimeMillis());
        }

        public final String buildBidRequestJson(String codeId, int type, int width, int height) {
            JSONObject bidRequestObject = new JSONObject();
            JSONObject appObject = new JSONObject();
            JSONObject deviceObject = new JSONObject();
            JSONArray adspacesArray = new JSONArray();
            JSONObject adspaceObject = new JSONObject();

            // A JSONException is only printed; the partly filled object is still serialised and
            // returned, so the caller always receives a string.
            try {
                Context context = AppContextHolder.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "ContextUtils.getApplicationContext()");
                appObject.put("package_name", context.getPackageName());
                appObject.put("vc", AdAppInfo.getVersionName());

                deviceObject.put("os", Build.VERSION.SDK_INT);
                deviceObject.put("br", Build.BRAND);
                deviceObject.put("md", Build.MODEL);
                deviceObject.put("m2", AdAppInfo.getM2());
                deviceObject.put("imei", AdAppInfo.getImei());

                adspaceObject.put("adspace_id", codeId);
                adspaceObject.put("adspace_type", type);
                // Width and height are sent only for type 1; other types leave them out.
                if (type == 1) {
                    adspaceObject.put("width", width);
                    adspaceObject.put("height", height);
                }

                // Only one adspace is ever added, so adspaces is always a one-element array.
                adspacesArray.put(adspaceObject);
                bidRequestObject.put("bid", generateRequestId());
                bidRequestObject.put("app", appObject);
                bidRequestObject.put("device", deviceObject);
                bidRequestObject.put("adspaces", adspacesArray);

                // The user agent comes from the http.agent system property.
                bidRequestObject.put("ua", System.getProperty("http.agent"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String requestJson = bidRequestObject.toString();
            Intrinsics.checkNotNullExpressionValue(requestJson, "bidRequestObject.toString()");
            return requestJson;
        }

        /**
         * Static bridge that takes the builder as an explicit receiver and forwards to
         * buildBidRequestJson.
         */
        public static final String buildRequest(BidAdLoader.RequestBuilder $this, String codeId, int type, int width, int height) {
            return $this.buildBidRequestJson(codeId, type, width, height);
        }

        public RequestBuilder() {
        }

        /**
         * Marker-argument constructor used for the shared instance; the argument is ignored and
         * the no-arg constructor is called.
         */
        public RequestBuilder(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
