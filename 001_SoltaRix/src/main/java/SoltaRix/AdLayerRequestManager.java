/*
 * Runs one layer of a layered ad request: it asks every configured ad source of a scene in
 * parallel, or takes a cached ad instead, and collects the answers in results. It then either
 * delivers one result through onResult or, when the layer fails, starts the scene named as next or
 * reports an error. Each answer and the timeout end in finishRequest, which asks selectBestResult
 * for a winner and otherwise hands over to handleFailure. startRequest resets the shared flags,
 * pendingCount, bestResult and results, and has to run before any answer arrives. Once the
 * listener is done, results that were not delivered go to AdCacheManager, so a later startRequest
 * for the same scene can take them.
 */
package SoltaRix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.sdk.ad.AdConfigManager;
import com.sdk.ad.base.config.AdSourceConfigBase;
import com.sdk.ad.base.interfaces.IAdRequestNative;
import com.sdk.ad.manager.listener.IAdWholeListenerProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * T is the ad object type that each source yields. Subclasses decide how a chosen result is shown
 * (onResult), how errors are reported (notifyError), how a following layer starts (startNextLayer)
 * and which id cached ads are bound to (getNextSceneId).
 */
public abstract class AdLayerRequestManager<T> extends AdRequestBase {

    /**
     * 是否有返回
     */
    public boolean hasResponse = false;

    /**
     * 是否触发过超时
     */
    public boolean timedOut = false;

    /**
     * 是否开启了下一层的请求。（失败回调，超时多次回调防止重复开启）
     */
    public boolean nextLayerStarted = false;

    /**
     * 请求的结果
     */
    public AdResult bestResult;

    /**
     * Every result that has arrived since the last startRequest, in arrival order. Without CPM
     * mode the first entry is delivered, and entries that are not delivered are later moved to the
     * cache.
     */
    public List<AdResult> results = new ArrayList<>();

    /**
     * 超时处理handler
     */
    public Handler timeoutHandler;

    /**
     * 剩余等待个数。初始状态为请求个数对应的。
     */
    public int pendingCount;

    public AdLayerRequestManager(Context context, String sceneId, BaseController adRequestParams) {
        super(context, sceneId, adRequestParams);
        // The handler runs on the main looper, so onTimeout is always invoked on the main thread,
        // whichever thread started the request.
        timeoutHandler = new TimeoutHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void startRequest() {
        List<AdSourceConfigBase> sourceConfigs = null;
        if (sceneConfig != null) {
            // Sources are read from the scene config's wrappers, and wrappers without a config are
            // skipped; if no list comes back, sourceConfigs stays null and the local fallback
            // below is tried.
            List<AdSourceWrapper> tmpList = sceneConfig.getSources();
            if (tmpList != null) {
                sourceConfigs = new ArrayList<>();
                for (AdSourceWrapper wrapper : tmpList) {
                    AdSourceConfigBase sourceConfig = wrapper.getConfig();
                    if (sourceConfig != null) {
                        sourceConfigs.add(sourceConfig);
                    }
                }
            }
        }

        if (sourceConfigs == null || sourceConfigs.size() == 0) {
            sourceConfigs = AdConfigManager.getInstance().getLocalAdSourceConfig(context, sceneId);
            if (sourceConfigs == null || sourceConfigs.size() == 0) {
                if (DebugFlags.enabled) {
                    AdLogger.debug("AdLayerRequestManager_" + sceneId + " 6 No config for scene:" + sceneId);
                }
                AdEventReporter.report("level_next_error_6", sceneId, null, null);
                // With no source at all the layer fails at once with code -2 through
                // onRequestFailed, before any state is reset or a timeout is scheduled.
                onRequestFailed(-2, "No config for scene:" + sceneId);
                return;
            } else {
                // A non-empty local list is copied into a new list before it is used.
                sourceConfigs = new ArrayList<>(sourceConfigs);
            }
        }

        // Per-request state is reset here so the manager can be started again; the listener's done
        // mark is not touched by this reset.
        hasResponse = false;
        timedOut = false;
        nextLayerStarted = false;
        bestResult = null;
        results.clear();
        // pendingCount starts at the number of sources, and CPM mode waits for it to reach zero,
        // or for the timeout, before it compares results.
        pendingCount = sourceConfigs.size();

        if (sourceConfigs.size() > 0) {
            if (sceneConfig != null && DebugFlags.enabled) {
                AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 分层开始监听超时,当前层超时时间=%d",
                        sceneConfig.getTimeout()));
            }
            timeoutHandler.removeMessages(TimeoutHandler.WHAT_LAYER_TIMEOUT);
            // Any timeout left from a previous start is removed before a new one is armed; without
            // a scene config the layer waits 4000 ms.
            timeoutHandler.sendEmptyMessageDelayed(TimeoutHandler.WHAT_LAYER_TIMEOUT, sceneConfig != null ? sceneConfig.getTimeout() : 4000L);
        }

        if (DebugFlags.enabled) {
            AdLogger.debug("AdLayerRequestManager_" + sceneId + " 分层开始请求广告 ");
        }
        AdEventReporter.report("level_start", sceneId, "", "");

        // A cache hit replaces all source requests. The cached ad keeps its original addTime and
        // goes through addResult like a fresh result. In CPM mode leftovers are kept per code id,
        // so each source's key is tried in rule order.
        CachedAd cachedAd = AdCacheManager.getInstance().takeAdCache(cacheKey(null));
        // The loop stops at the first hit, and outside CPM mode it never runs, because cacheKey
        // then gives the same scene-wide key that was already tried.
        for (int i = 0; cachedAd == null && isCpmMode() && i < sourceConfigs.size(); i++) {
            cachedAd = AdCacheManager.getInstance().takeAdCache(cacheKey(sourceConfigs.get(i)));
        }
        if (cachedAd != null) {
            if (DebugFlags.enabled) {
                AdLogger.debug("AdLayerRequestManager_" + sceneId + " 有缓存，" + (isCpmMode() ? "比价" : "不比价") + " " + cachedAd.sourceConfig);
            }
            AdEventReporter.report("level_cache_get", sceneId, cachedAd.requestNative.getAdProvider(), cachedAd.requestNative.getCodeId());
            // Before it is delivered, the cached ad is given this request's next scene id and
            // listener.
            cachedAd.bindListeners(getNextSceneId(), (IAdWholeListenerProxy) listener);
            // No source is requested, so CPM mode compares at once instead of waiting for the timeout.
            pendingCount = 0;
            // It is the only entry and pendingCount is zero, so selectBestResult picks it at once
            // in both modes unless the listener is already done.
            addResult(new AdResult(cachedAd.addTime, cachedAd.sourceConfig, cachedAd.requestNative, (T) cachedAd.adObj));
        } else {
            for (AdSourceConfigBase sourceConfig : sourceConfigs) {
                // Each source is handed to the cache manager's executor, and each task only calls
                // doRequest with its source config.
                AdCacheManager.getInstance().getExecutor().execute(new SourceRequestTask<>(this, sourceConfig));
            }
        }
    }

    public abstract void notifyError(int code, String msg);

    public abstract int getNextSceneId();

    public abstract void onResult(AdResult<T> result);

    public abstract void startNextLayer(String nextSceneId);

    /**
     * Marks the layer as timed out and runs the decision again with no source and code -100. In
     * CPM mode this lets selectBestResult compare whatever has arrived, and without a result it
     * lets handleFailure move on instead of waiting on pendingCount.
     */
    public void onTimeout() {
        timedOut = true;

        if (DebugFlags.enabled) {
            AdLogger.warn(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 当前并发层请求超时,sceneId=[%s],timeout=[%s]", sceneId,
                    sceneConfig != null ? sceneConfig.getTimeout() : 4000L), null);
        }
        AdEventReporter.report("level_timeout", sceneId, null, null);

        finishRequest(null, -100, "timeout");
    }

    public void onSourceResult(AdSourceConfigBase sourceConfig, int code, String msg) {
        finishRequest(sourceConfig, code, msg);
    }

    public boolean isCpmMode() {
        return sceneConfig != null && sceneConfig.isNativeMode();
    }

    /**
     * A chosen result is delivered only if the listener was not done yet. Marking the listener
     * done before onResult keeps later calls from delivering a second ad. A result found after
     * that point goes to handleFailure, which ignores successes.
     */
    public final void finishRequest(AdSourceConfigBase sourceConfig, int code, String msg) {

        /**
         * 走到这里，说明了有的广告源请求完成，可能是失败，可能是成功。
         */

        AdResult result = selectBestResult();
        AdSourceConfigBase hitConfig;
        if (result != null) {
            // A winner exists, so the pending layer timeout is no longer needed.
            timeoutHandler.removeMessages(TimeoutHandler.WHAT_LAYER_TIMEOUT);
            if (!listener.isDone()) {
                listener.markDone();

                hitConfig = result.sourceConfig;

                // STATUS_USED keeps the delivered result out of the caching loop below.
                result.status = AdResult.STATUS_USED;
                AdEventReporter.report("level_hit", hitConfig == null ? "" : hitConfig.getSceneId(), hitConfig == null ? "" : hitConfig.getAdProvider(), hitConfig == null ? "" : hitConfig.getCodeId());

                if (DebugFlags.enabled) {
                    AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 分层最终结果返回。provider=[%s],code=[%s],scene=[%s],adType=[%s],cpm=[%s]",
                            hitConfig == null ? "" : hitConfig.getAdProvider(),
                            hitConfig == null ? "" : hitConfig.getCodeId(),
                            hitConfig == null ? "" : hitConfig.getSceneId(),
                            hitConfig == null ? "" : hitConfig.getAdPosType(),
                            hitConfig == null ? "" : hitConfig.getCpm()
                    ));
                }

                onResult(result);
            } else {
                handleFailure(sourceConfig, code, msg);
                hitConfig = null;
            }
        } else {

            // With no winner but a listener that is already done, for example after the
            // no-next-layer error, the timeout is cancelled so it cannot fire again.
            if (listener.isDone()) {
                timeoutHandler.removeMessages(TimeoutHandler.WHAT_LAYER_TIMEOUT);
            }

            handleFailure(sourceConfig, code, msg);
            hitConfig = null;
        }

        // Only logs a success that did not become the delivered result.
        if ("success".equals(msg)) {
            if (hitConfig != sourceConfig) {
                if (DebugFlags.enabled) {
                    AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " " + (isCpmMode() ? "成功，比价" : "成功，不比价") + " " + (!listener.isDone() ? "等待所有请求返回" : hasResult() ? "当前层次已有结果返回" : "其他层已有结果返回") + "。provider=[%s],adid=[%s],scene=[%s],adType=[%s],cpm=[%s],code=[%s],msg=[%s]",
                            sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                            sourceConfig == null ? "" : sourceConfig.getCodeId(),
                            sceneId,
                            sourceConfig == null ? "" : sourceConfig.getAdPosType(),
                            sourceConfig == null ? "" : sourceConfig.getCpm(),
                            String.valueOf(code), msg));
                }
            }
        }

        // once the listener is done, the unused results are moved to the cache
        if (listener.isDone()) {
            // Each undelivered result is cached once, because its status changes to
            // STATUS_IGNORED_AND_CACHED and later calls skip it. Example: in CPM mode three
            // sources answer, the one with the highest cpm is delivered, and the other two are
            // stored.
            for (AdResult item : results) {
                if (item.status == AdResult.STATUS_NOT_USED) {
                    item.status = AdResult.STATUS_IGNORED_AND_CACHED;
                    AdEventReporter.report("level_yes_ignore_" + (hasResult() ? "100" : "110"), sceneId, item.sourceConfig.getAdProvider(), item.sourceConfig.getCodeId());

                    CachedAd cachedAd = new CachedAd(getNextSceneId(), item.timestamp, item.sourceConfig, item.requestHandle, item.adData);
                    cachedAd.setListenerProxy((IAdWholeListenerProxy) listener);
                    // The result is stored under its per-source key, which in CPM mode includes
                    // the code id, so it matches the lookups done in startRequest.
                    boolean addSuccess = AdCacheManager.getInstance().addAdCache(cacheKey(item.sourceConfig), cachedAd);

                    if (DebugFlags.enabled) {
                        AdLogger.debug("AdLayerRequestManager_" + sceneId + " 添加到缓存 " + addSuccess + " " + cachedAd.addTime + " " + item.sourceConfig);
                    }
                }
            }
        }
    }

    /**
     * The first choice sticks: once bestResult is set, or once the listener is done, bestResult is
     * returned as it is, even if more results arrive later.
     */
    public final AdResult selectBestResult() {
        if (listener.isDone() || bestResult != null) {
            return bestResult;
        }
        if (results.isEmpty()) {
            return null;
        }
        if (isCpmMode()) {
            // CPM mode compares only after every source has answered or the timeout has fired, and
            // until then it reports no winner.
            if (pendingCount > 0 && !timedOut) {
                return null;
            } else {
                // The highest cpm wins, ties go to the higher priority, and full ties keep the
                // earlier entry because both tests are strict. Example: cpm/priority pairs 5/1,
                // 8/1, 8/3 give the third; two entries of 8/3 give the first.
                bestResult = results.get(0);
                for (AdResult result : results) {
                    if (bestResult.sourceConfig.getCpm() < result.sourceConfig.getCpm()) {
                        bestResult = result;
                    } else if (bestResult.sourceConfig.getCpm() == result.sourceConfig.getCpm()) {
                        if (bestResult.sourceConfig.getPriority() < result.sourceConfig.getPriority()) {
                            bestResult = result;
                        }
                    }
                }
                return bestResult;
            }
        } else {
            // Without CPM mode the first result to arrive wins at once.
            bestResult = results.get(0);
            return bestResult;
        }
    }

    /**
     * 处理请求失败时
     */
    public final void handleFailure(AdSourceConfigBase sourceConfig, int code, String msg) {
        // A success that did not win needs no failure handling.
        if ("success".equals(msg)) {
            return;
        } else if (listener.isDone()) {
            if (DebugFlags.enabled) {
                AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 失败 " + (hasResult() ? "当前层次已有结果返回" : "其他层已有结果返回") + "。provider=[%s],adid=[%s],scene=[%s],code=[%s],msg=[%s]",
                        sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                        sourceConfig == null ? "" : sourceConfig.getCodeId(),
                        sceneId,
                        String.valueOf(code), msg));
            }
            AdEventReporter.report("level_next_error_" + (hasResult() ? "11" : "12"), sceneId, sourceConfig == null ? "" : sourceConfig.getAdProvider(), sourceConfig == null ? "" : sourceConfig.getCodeId());
        } else if (pendingCount > 0 && !timedOut) {
            if (DebugFlags.enabled) {
                AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 失败，当前层还未请求完成，并且还未全部超时。provider=[%s],adid=[%s],scene=[%s],code=[%s],msg=[%s]",
                        sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                        sourceConfig == null ? "" : sourceConfig.getCodeId(),
                        sceneId,
                        String.valueOf(code), msg));
            }
            AdEventReporter.report("level_next_error_3", sceneId, sourceConfig == null ? "" : sourceConfig.getAdProvider(), sourceConfig == null ? "" : sourceConfig.getCodeId());
        } else {
            // Every source has answered, or the timeout has fired, without a winner, so the layer
            // has failed.
            timeoutHandler.removeMessages(TimeoutHandler.WHAT_LAYER_TIMEOUT);

            // nextLayerStarted ensures the next layer is started only once, although several
            // failures and the timeout can all reach this branch.
            if (nextLayerStarted) {
                AdEventReporter.report("level_next_error_4", sceneId, sourceConfig == null ? "" : sourceConfig.getAdProvider(), sourceConfig == null ? "" : sourceConfig.getCodeId());
                if (DebugFlags.enabled) {
                    AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 失败，当前层全部返回，但是超时了，已经进入下一层了。provider=[%s],adid=[%s],scene=[%s],code=[%s],msg=[%s]",
                            sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                            sourceConfig == null ? "" : sourceConfig.getCodeId(),
                            sceneId,
                            String.valueOf(code), msg));
                }
            } else {
                String nextSceneId = null;
                if (sceneConfig != null) {
                    nextSceneId = sceneConfig.getNextSceneId();
                }
                // An empty or missing next scene id ends the chain with error -7.
                if (TextUtils.isEmpty(nextSceneId)) {
                    if (DebugFlags.enabled) {
                        AdLogger.debug(String.format(Locale.getDefault(), "AdLayerRequestManager_" + sceneId + " 失败，没有下一场景(层)，结束请求。provider=[%s],adid=[%s],scene=[%s],code=[%s],msg=[%s]",
                                sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                                sourceConfig == null ? "" : sourceConfig.getCodeId(),
                                sceneId,
                                String.valueOf(code), msg));
                    }
                    AdEventReporter.report("level_next_error_5", sceneId, sourceConfig == null ? "" : sourceConfig.getAdProvider(), sourceConfig == null ? "" : sourceConfig.getCodeId());
                    // Done, so sources that answer after a timeout neither fail again nor deliver
                    // after this error; a late ad goes to the cache.
                    listener.markDone();
                    notifyError(-7, "no next layer");
                    return;
                }
                // The flag is set before the call so that any later failure of this layer is only
                // reported.
                nextLayerStarted = true;
                if (DebugFlags.enabled) {
                    AdLogger.debug(String.format(
                            Locale.getDefault(),
                            "AdLayerRequestManager_" + sceneId + " 失败，准备进入下一层。provider=[%s],adid=[%s],scene=[%s],code=[%s],msg=[%s]",
                            sourceConfig == null ? "" : sourceConfig.getAdProvider(),
                            sourceConfig == null ? "" : sourceConfig.getCodeId(),
                            sceneId,
                            String.valueOf(code), msg));
                }
                AdEventReporter.report("level_next_start", sceneId, null, null);
                startNextLayer(nextSceneId);
            }
        }
    }

    /**
     * True once selectBestResult has picked a result for this request.
     */
    public boolean hasResult() {
        return bestResult != null;
    }

    /**
     * Entry point for a fresh source answer; the result is stamped with
     * SystemClock.elapsedRealtime() when it is built.
     */
    public void addSourceResult(AdSourceConfigBase sourceConfig, IAdRequestNative requestHandle, T adData) {
        AdResult result = new AdResult(sourceConfig, requestHandle, adData);
        addResult(result);
    }

    /**
     * Shared by fresh and cached answers: it sets hasResponse and passes the result into
     * finishRequest as a success with code 0.
     */
    public final void addResult(AdResult result) {
        hasResponse = true;
        results.add(result);
        finishRequest(result.sourceConfig, 0, "success");
    }

    /**
     * Non-CPM mode uses one key per scene, and CPM mode uses one key per scene and code id,
     * falling back to the scene key for a null config. Example: scene "7" with code id "abc" gives
     * "AdLayerRequestManager_7_abc" in CPM mode and "AdLayerRequestManager_7" otherwise.
     */
    public String cacheKey(AdSourceConfigBase sourceConfig) {
        if (!isCpmMode()) {
            return "AdLayerRequestManager_" + sceneId;
        }
        if (sourceConfig != null) {
            return "AdLayerRequestManager_" + sceneId + "_" + sourceConfig.getCodeId();
        }
        return "AdLayerRequestManager_" + sceneId;
    }

    /**
     * Failures that happen before any source is requested go straight to notifyError and skip the
     * layer logic.
     */
    @Override
    public void onRequestFailed(int code, String msg) {
        notifyError(code, msg);
    }

    /**
     * One source answer. Its status moves from NOT_USED to USED when it is delivered, or to
     * IGNORED_AND_CACHED when it is stored. The timestamp uses the elapsedRealtime clock, and the
     * four-argument constructor lets a cached ad keep its original add time.
     */
    public static class AdResult<AD> {
        public static final int STATUS_NOT_USED = 1;
        public static final int STATUS_USED = 2;
        public static final int STATUS_IGNORED_AND_CACHED = 4;

        public int status = STATUS_NOT_USED;
        public long timestamp;
        public AdSourceConfigBase sourceConfig;
        public IAdRequestNative requestHandle;
        public AD adData;

        public AdResult(AdSourceConfigBase sourceConfig, IAdRequestNative requestHandle, AD adData) {
            this(SystemClock.elapsedRealtime(), sourceConfig, requestHandle, adData);
        }

        public AdResult(long timestamp, AdSourceConfigBase sourceConfig, IAdRequestNative requestHandle, AD adData) {
            this.timestamp = timestamp;
            this.sourceConfig = sourceConfig;
            this.requestHandle = requestHandle;
            this.adData = adData;
        }
    }

    /**
     * Only message 999 is handled. startRequest and finishRequest remove it to cancel it, and
     * startRequest removes it before sending, so at most one layer timeout is pending per manager.
     */
    private static class TimeoutHandler extends Handler {

        public static final int WHAT_LAYER_TIMEOUT = 999;

        public AdLayerRequestManager manager;

        public TimeoutHandler(Looper looper, AdLayerRequestManager manager) {
            super(looper);
            this.manager = manager;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_LAYER_TIMEOUT:
                    if (manager != null) {
                        manager.onTimeout();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Carries one source config to doRequest when the executor runs it.
     */
    private static class SourceRequestTask<AD> implements Runnable {

        private AdLayerRequestManager<AD> manager;

        private AdSourceConfigBase sourceConfig;

        public SourceRequestTask(AdLayerRequestManager<AD> manager, AdSourceConfigBase sourceConfig) {
            this.manager = manager;
            this.sourceConfig = sourceConfig;
        }

        @Override
        public void run() {
            manager.doRequest(sourceConfig);
        }
    }
}
