/*
 * Sends ad requests through a static, replaceable ResultCallback: request uses delegate when set
 * and otherwise the HttpRequestSender default, while requestWithType always posts through the
 * default.
 */
package SoltaRix;

// 请求分发：优先使用外部设置的实现，否则使用默认实现
public class BidRequestRouter {
    /**
     * Static and mutable, so setting it changes routing for every later request call.
     */
    public static ResultCallback delegate;
    public static ResultCallback defaultDelegate = new HttpRequestSender();

    public static void request(String adUrl, AdLoadCallback callback) {
        if (BidRequestRouter.delegate == null) {
            BidRequestRouter.defaultDelegate.onPreloadResult(adUrl, callback);
            return;
        }
        BidRequestRouter.delegate.onPreloadResult(adUrl, callback);
    }

    // 始终交给默认实现发送
    public static void requestWithType(String adUrl, String timeout, AdLoadCallback callback) {
        ((HttpRequestSender) defaultDelegate).post(adUrl, timeout, callback);
    }
}
