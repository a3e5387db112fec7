package SoltaRix;

import com.sdk.ad.base.config.AdSourceConfigBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 一个场景的请求配置，由该场景的本地广告源配置生成：广告源按优先级从高到低排列（同优先级保持配置顺序），
 * 依次作为请求规则。A scene whose sources bid a cpm is loaded in layers (all sources at once, the
 * highest cpm wins, AdLayerRequestManager); the others one source after the other (AdRequestBase).
 */
public class LayerConfig {
    public static final long DEFAULT_TIMEOUT = 4000L;

    public final String sceneId;
    public final List<AdSourceWrapper> sources = new ArrayList<>();

    public LayerConfig(String sceneId, List<AdSourceConfigBase> configs) {
        this.sceneId = sceneId;
        for (AdSourceConfigBase config : configs) {
            sources.add(new AdSourceWrapper(config));
        }
        Collections.sort(sources, new DescendingRankComparator(this));
    }

    public List<AdSourceWrapper> getSources() {
        return sources;
    }

    public AdSourceWrapper getFirstRule() {
        return getRule(0);
    }

    /**
     * The rule of the index-th request, or null once every source has been requested.
     */
    public AdSourceWrapper getRule(int index) {
        return index >= 0 && index < sources.size() ? sources.get(index) : null;
    }

    public int getRequestLimit() {
        return sources.size();
    }

    public long getTimeout() {
        return DEFAULT_TIMEOUT;
    }

    public boolean isNativeMode() {
        for (AdSourceWrapper source : sources) {
            if (source.getConfig().getCpm() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Local configs name no further layer.
     */
    public String getNextSceneId() {
        return null;
    }

    public void cancel() {
    }

    public void dismiss() {
    }
}
