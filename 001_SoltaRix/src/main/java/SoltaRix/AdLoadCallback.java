/*
 * Callback for one ad load: the ad code on success, or an error code and message.
 */
package SoltaRix;

/**
 * 广告加载回调接口
 */
public interface AdLoadCallback {
    void onSuccess(String adCode);
    void onError(int errorCode, String message);
}
