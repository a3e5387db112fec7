package SoltaRix;

public class ItemWrapper {
    public String title;
    public ContentItem data;

    /**
     * Returns the stored item directly, which may be null.
     */
    public ContentItem getData() {
        return data;
    }

    /**
     * The same item under the name BidNativeAd reads.
     */
    public ContentItem getMaterial() {
        return data;
    }
}
