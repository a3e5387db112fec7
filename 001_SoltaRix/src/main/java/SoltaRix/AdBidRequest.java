/*
 * Holds the settings of one bid request: a fixed codeId plus mutable position, adType, priority
 * and timeoutMillis. AdBidRequestBuilder creates its request lazily through a Kotlin Lazy, so
 * every with* call and build() work on the same single instance. build() can be called more than
 * once and returns the same object each time, and later with* calls still change that object.
 */
package SoltaRix;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdBidRequest {

    public final String codeId;

    public int position;
    public int adType;
    public int priority;
    public long timeoutMillis;

    public AdBidRequest(String codeId) {
        this.codeId = codeId;
        // adType and priority start at -1; position and timeoutMillis keep their default of 0.
        adType = -1;
        priority = -1;
    }

    public final int getPriority() {
        return priority;
    }

    public final int getPosition() {
        return position;
    }

    public final int getAdType() {
        return adType;
    }

    public final String getCodeId() {
        return codeId;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setAdType(int adType) {
        this.adType = adType;
    }

    public final void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Builder类
     */
    public static final class AdBidRequestBuilder {
        public final String codeId;
        /**
         * Kotlin Lazy holding the AdBidRequest produced by BidRequestSupplier; its value is
         * computed on the first getValue and then reused.
         */
        public final Lazy configLazy;

        public AdBidRequestBuilder(String codeId) {
            this.codeId = codeId;
            // 请求对象在首次使用时才创建
            configLazy = LazyKt.lazy(new BidRequestSupplier(this));
        }

        public final AdBidRequestBuilder withPriority(int value) {
            getRequest().setPriority(value);
            return this;
        }

        public final String getCodeId() {
            return codeId;
        }

        public final AdBidRequestBuilder withAdType(int value) {
            getRequest().setAdType(value);
            return this;
        }

        public final AdBidRequestBuilder withTimeoutMillis(long timeoutMillis) {
            getRequest().setTimeoutMillis(timeoutMillis);
            return this;
        }

        public final AdBidRequestBuilder withPosition(int value) {
            getRequest().setPosition(value);
            return this;
        }

        public final AdBidRequest build() {
            return getRequest();
        }

        /**
         * Every setter and build() goes through here, so the first of them triggers the supplier
         * and the rest see the cached request.
         */
        public final AdBidRequest getRequest() {
            return (AdBidRequest) this.configLazy.getValue();
        }
    }
}
