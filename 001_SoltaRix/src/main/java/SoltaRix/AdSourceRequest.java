/*
 * Wraps a native ad request, together with its view listener and context, as a BaseAdSource. Its
 * source type is the request's ad provider string.
 */
package SoltaRix;

import android.content.Context;

import com.sdk.ad.base.listener.AdViewListener;
import com.sdk.ad.base.interfaces.IAdRequestNative;

public class AdSourceRequest extends BaseAdSource {

    public final IAdRequestNative request;
    public final AdViewListener manager;

    public AdSourceRequest(AdViewListener manager, Context context, IAdRequestNative request) {
        super(context);
        this.manager = manager;
        this.request = request;
    }

    @Override
    public String getAdSourceType() {
        return request.getAdProvider();
    }

}
