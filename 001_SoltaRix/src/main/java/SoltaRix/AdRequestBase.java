/*
 * Drives the request attempts for one ad scene. The constructor loads the scene config and its
 * request limit from AdConfigManager. startRequest takes the first rule's config, and retryRequest
 * takes the rule matching the attempts made so far. Both fall back to the first local config, then
 * count the attempt and hand the config to the subclass's doRequest. When no config is found they
 * report error -2 through onRequestFailed instead. isExhausted compares attempts with the limit,
 * and cancelRequest picks what to cancel by how many attempts were made.
 */
package SoltaRix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdSourceConfigBase;

import java.util.List;

public abstract class AdRequestBase {
    public Context context;
    public String sceneId;
    public BaseController listener;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread; finishLoading
     * clears it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public LayerConfig sceneConfig;

    public int sceneRequestLimit = 1;    //场景的最大请求数
    public int requestCount = 0;         //已经请求的次数
    public int fallbackRetryLimit = 3;
    public int requestPriority = 1;
    public AdSourceWrapper currentRule = null;
    public AdSourceConfigBase currentConfig = null;

    public AdRequestBase(Context context, String sceneId, BaseController listener) {
        this.context = context;
        this.sceneId = sceneId;
        this.listener = listener;
        this.sceneConfig = AdConfigManager.getInstance().getAdSceneConfig(context, sceneId);
        // The limit never drops below 1: a missing config or a limit of 0 gives 1, while a limit
        // of 3 allows three attempts before isExhausted turns true.
        if (this.sceneConfig == null || this.sceneConfig.getRequestLimit() <= 1) {
            this.sceneRequestLimit = 1;
        } else {
            this.sceneRequestLimit = this.sceneConfig.getRequestLimit();
        }
    }

    /**
     * A count of 0 or 1 means only startRequest has run, so the whole scene config is cancelled;
     * after a retry the rule chosen by retryRequest is cancelled.
     */
    public void cancelRequest() {
        if (requestCount <= 1) {
            if (sceneConfig != null) {
                sceneConfig.cancel();
            }
        } else {
            if (currentRule != null) {
                currentRule.cancel();
            }
        }
    }

    public abstract void doRequest(AdSourceConfigBase config);
    public abstract void onRequestFailed(int errorCode, String errorMsg);

    /**
     * Forcing the limit to 1 before counting means isExhausted is true right after this call,
     * whatever the scene config allowed.
     */
    public void requestWithConfig(AdSourceConfigBase config) {
        sceneRequestLimit = 1;
        requestCount++;
        doRequest(config);
    }

    public boolean isExhausted(){
        return requestCount >= sceneRequestLimit;
    }

    /**
     * An ad has arrived: a retry still waiting on the handler is dropped.
     */
    public void finishLoading() {
        // A null token removes every callback and message queued on this handler, not just one
        // posted runnable.
        handler.removeCallbacksAndMessages(null);
    }

    public void retryRequest() {
        currentConfig = null;
        if (sceneConfig != null) {
            // The attempt count is the rule index: after the first request requestCount is 1, so
            // getRule(1) is asked for the next rule.
            currentRule = sceneConfig.getRule(requestCount);
            if (currentRule != null) {
                if (DebugFlags.enabled) {
                    AdLogger.debug("[AdRequestWrapper|retryRequest]rule:" + currentRule);
                }
                if (this.listener != null) {
                    this.listener.setRenderer(null);
                    this.listener.setListener(currentRule);
                }
                currentConfig = currentRule.getConfig();
            }
        }
        if (currentConfig == null) {
            List<AdSourceConfigBase> localConfigs = AdConfigManager.getInstance().getLocalAdSourceConfig(context, sceneId);
            if (localConfigs != null && localConfigs.size() > 0) {
                currentConfig = localConfigs.get(0);
            }
        }
        //仍然没有配置项的话
        if (currentConfig == null) {
            onRequestFailed(-2, "No config for scene:" + sceneId);
            return;
        }
        // The counter only rises once a config exists, so a failed lookup does not use up an
        // attempt.
        requestCount ++;
        doRequest(currentConfig);
    }

    public void startRequest() {
        currentConfig = null;
        // This rule is kept in a local variable, so the currentRule field still holds whatever
        // retryRequest last set.
        AdSourceWrapper currentRule = null;
        if (sceneConfig != null) {
            if (this.listener != null) {
                this.listener.setRenderer(sceneConfig);
            }
            currentRule = sceneConfig.getFirstRule();
            if (currentRule != null) {
                currentConfig = currentRule.getConfig();
            }
        }

        if (DebugFlags.enabled) {
            AdLogger.debug("current rule:" + (currentRule != null ? currentRule.toString() : "null"));
        }
        if (currentConfig == null) {
            List<AdSourceConfigBase> localConfigs = AdConfigManager.getInstance().getLocalAdSourceConfig(context, sceneId);
            if (localConfigs != null && localConfigs.size() > 0) {
                currentConfig = localConfigs.get(0);
            }
        }
        //仍然没有配置项的话
        if (currentConfig == null) {
            onRequestFailed(-2, "No config for scene:" + sceneId);
            if (DebugFlags.enabled) {
                AdLogger.debug("No config for scene:" + sceneId);
            }
            return;
        }
        requestCount++;
        doRequest(currentConfig);
    }
}
