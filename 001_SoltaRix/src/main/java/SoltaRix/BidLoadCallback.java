/*
 * Callback for a bid request that parses the response into BidNativeAd objects and hands the
 * result or an error to an optional Callback2. Only the first BidGroup's bids are used; null bids
 * and those rejected by bidErrorCallback.isValid are dropped, and each kept bid is paired with the
 * response's extra data. An empty group list goes to onError with -2, and any exception while
 * parsing or converting yields -1 with a parse-error message. A null callback2 discards both
 * results and errors.
 */
package SoltaRix;

import com.sdk.ad.bid.bean.BidNativeAd;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// 解析 bid 响应并转换为 BidNativeAd 列表
public final class BidLoadCallback implements AdLoadCallback {
        public final BidErrorCallback bidErrorCallback;
        public final Callback2 callback2;

        @Override
        public void onSuccess(String response) {
            if (DebugFlags.enabled) {
                AdLogger.log("[BIDAdImpl]loadAd: " + response);
            }
            BidErrorCallback errorCallback;
            Callback2 callback2;
            try {
                BidResponse bidResponse = BidResponse.parse(response);
                Intrinsics.checkNotNull(bidResponse, "bidResponse");
                List bidGroup = bidResponse.getGroups();
                // Groups after index 0 are ignored; a response with two groups yields ads only
                // from the first.
                if (!bidGroup.isEmpty()) {
                    Object object = bidGroup.get(0);
                    Intrinsics.checkNotNull(object, "get(0)");
                    List<AdResponse> bidError = ((BidGroup) object).getBids();
                    ArrayList<BidNativeAd> bidNativeAds = new ArrayList<BidNativeAd>();
                    for (AdResponse bid : bidError) {
                        if (bid == null) continue;
                        errorCallback = BidLoadCallback.this.bidErrorCallback;
                        if (!errorCallback.isValid(bid)) continue;
                        bidNativeAds.add(new BidNativeAd(bid, bidResponse.getExtra()));
                    }
                    callback2 = BidLoadCallback.this.callback2;
                    if (callback2 != null) {
                        // A list left empty because every bid was null or invalid is still
                        // delivered as success, since that case raises no error.
                        callback2.onSuccess(bidNativeAds);
                    }
                } else {
                    // Goes through this class's own onError, so the debug log and the null check
                    // on callback2 apply here too.
                    onError(-2, "no data");
                }
            } catch (Exception e2) {
                callback2 = BidLoadCallback.this.callback2;
                if (callback2 != null) {
                    callback2.onError(-1, "bid\u6570\u636e\u89e3\u6790\u9519\u8bef");
                }
            }
        }

        @Override
        public void onError(int code, String message) {
            if (DebugFlags.enabled) {
                AdLogger.log("[BIDAdImpl]loadAd onError:" + message);
            }
            Callback2 callback2 = BidLoadCallback.this.callback2;
            if (callback2 != null) {
                callback2.onError(code, message);
            }
        }

        public BidLoadCallback(BidErrorCallback bidErrorCallback, Callback2 callback2) {
            super();
            this.bidErrorCallback = bidErrorCallback;
            this.callback2 = callback2;
        }
    }
