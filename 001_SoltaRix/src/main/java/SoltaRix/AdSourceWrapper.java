package SoltaRix;

import com.sdk.ad.base.config.AdSourceConfigBase;

/**
 * 场景配置中的一个广告源（一条请求规则）
 */
public class AdSourceWrapper {
    public final AdSourceConfigBase config;

    public AdSourceWrapper(AdSourceConfigBase config) {
        this.config = config;
    }

    public AdSourceConfigBase getConfig() {
        return config;
    }

    public int getPriority() {
        return config.getPriority();
    }

    /**
     * Local source configs carry no cancel or click limit, so these change nothing.
     */
    public void cancel() {
    }

    public void dismiss() {
    }
}
