/*
 * Copies an existing AdError's code, message and third-party SDK code and message into a new
 * AdError whose setDescription does nothing.
 */
package SoltaRix;

import com.bytedance.msdk.api.AdError;

public class AdErrorWrapper extends AdError {

    public AdErrorWrapper(final AdError adError) {
        super(adError.code, adError.message, adError.thirdSdkErrorCode, adError.thirdSdkErrorMessage);
    }

    // 忽略传入的描述
    public void setDescription(final String s) {
    }

}
