package SoltaRix;

import android.content.Context;

import com.qihoo.plugin.advertising.manager.AdSourceManager$2;
import com.sdk.ad.base.interfaces.IAdRequestNative;

public class AdSourceRequest extends BaseAdSource {

    public final IAdRequestNative request;
    public final AdSourceManager$2 manager;

    public AdSourceRequest(AdSourceManager$2 manager, Context context, IAdRequestNative request) {
        super(context);
        this.manager = manager;
        this.request = request;
    }

    @Override
    public String getAdSourceType() {
        // The reported type is the wrapped request's provider name, not a fixed value.
        return request.getAdProvider();
    }

}
