package SoltaRix;

/**
 * Makes the request that an AdBidRequestBuilder fills.
 */
public class BidRequestSupplier implements ValueHolder<AdBidRequest> {
    public final AdBidRequest.AdBidRequestBuilder builder;

    public BidRequestSupplier(AdBidRequest.AdBidRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public AdBidRequest getValue() {
        return new AdBidRequest(builder.getCodeId());
    }
}
