/*
 * Wraps feed ads from the native ad SDK as data binders, and each binder carries a second binder
 * for the ad's detail view. createBinders turns a list of TTNativeAd into MFeedAdDataBinder
 * objects, one per item in the same order. Each is built with full false, so each has its detail
 * binder.
 */
package com.sdk.ad.gromore.parser;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.sdk.ad.base.interfaces.IAdDataBinder;
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig;

import java.util.ArrayList;
import java.util.List;

/**
 *  describe：信息流广告数据包装类
 */
public final class MFeedAdDataBinder extends MBaseAdDataBinder {

    public static final Companion Companion = new Companion();

    public IAdDataBinder detailBinder;

    /**
     * When full is true the binder is itself a detail view, so no nested detail binder is made and
     * getDetailBinder throws.
     */
    public MFeedAdDataBinder(TTNativeAd adItem, GroMoreAdSourceConfig config,
                             boolean full) {
        super(adItem, config);
        // 详情包装类自身传入 true，不再创建详情包装类
        if (!full) {
            detailBinder = new MNativeAdDetailDataBinder(adItem, config);
        }
    }

    /**
     * 获取广告详情数据包装类的实例
     */
    @Override
    public IAdDataBinder getDetailBinder() {
        // Throws NullPointerException for a binder built with full true. Only binders built with
        // full false return a value.
        if (detailBinder == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            return detailBinder;
        }
    }

    public static final class Companion {

        /**
         * Returns null, not an empty list, for null or empty data, and a null config fails before
         * the list is read. Example: three ads give three feed binders, each holding its own
         * detail binder.
         */
        public List<IAdDataBinder> createBinders(List<? extends TTNativeAd> data, GroMoreAdSourceConfig config) {
            Intrinsics.checkNotNull(config, "config");
            if (data != null && !data.isEmpty()) {
                List<IAdDataBinder> result = new ArrayList<>();
                for (int index = 0, size = data.size(); index < size; index++) {
                    result.add(new MFeedAdDataBinder(data.get(index), config, false));
                }
                return result;
            }
            return null;
        }
    }
}
