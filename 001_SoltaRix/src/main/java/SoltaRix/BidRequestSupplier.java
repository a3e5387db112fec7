/*
 * Kotlin Function0 that builds a new AdBidRequest on each invoke, passing only the builder's code
 * id to the constructor.
 */
package SoltaRix;

import kotlin.jvm.functions.Function0;

/**
 * Makes the request that an AdBidRequestBuilder fills.
 */
public class BidRequestSupplier implements Function0<AdBidRequest> {
    public final AdBidRequest.AdBidRequestBuilder builder;

    public BidRequestSupplier(AdBidRequest.AdBidRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public AdBidRequest invoke() {
        return new AdBidRequest(builder.getCodeId());
    }
}
