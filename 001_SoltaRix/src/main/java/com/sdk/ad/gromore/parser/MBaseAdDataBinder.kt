/*
 * Adapts a GroMore native ad to the IAdDataBinder contract. Host code builds a container with
 * getAdContainer and may supply view IDs with binViewId. It then calls bindMediaView and
 * bindAction, which store the listeners and activity and register the ad's views. The event, video
 * and dislike listener objects are each given this binder and read its private state through the
 * companion accessors. Lifecycle calls (resume, release) are forwarded straight to the wrapped
 * TTNativeAd.
 */
package com.sdk.ad.gromore.parser

import SoltaRix.AdBinderHelper
import SoltaRix.AdCloseClickListener
import SoltaRix.AdConfig
import SoltaRix.AdWebViewClient
import SoltaRix.AppContextHolder
import SoltaRix.ClickListenerHook
import SoltaRix.DislikeCallback
import SoltaRix.DislikeClickListener2
import SoltaRix.NativeAdEventListener
import SoltaRix.NativeAdLayoutView
import SoltaRix.VideoListenerAdapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bytedance.msdk.api.TTAdDislike
import com.bytedance.msdk.api.TTDislikeCallback
import com.bytedance.msdk.api.format.TTMediaView
import com.bytedance.msdk.api.nativeAd.TTNativeAd
import com.bytedance.msdk.api.nativeAd.TTViewBinder
import com.qq.e.ads.ADActivity
import com.sdk.ad.base.interfaces.IAdDataBinder
import com.sdk.ad.base.interfaces.IAdRequestNative
import com.sdk.ad.base.interfaces.INativeAd
import com.sdk.ad.base.listener.IAdDownloadListener
import com.sdk.ad.base.listener.IAdStateListener
import com.sdk.ad.base.listener.IAdVideoListener
import com.sdk.ad.gromore.R
import com.sdk.ad.gromore.bean.MNativeAd
import com.sdk.ad.gromore.config.GroMoreAdSourceConfig
import com.sdk.ad.gromore.listener.MBaseAdListener

/**
 * Holds one TTNativeAd for its lifetime and passes it, with the config, to MBaseAdListener.
 */
open class MBaseAdDataBinder(
    mAdItem: TTNativeAd,
    private val adConfig: GroMoreAdSourceConfig
) : MBaseAdListener(adConfig, null, mAdItem), IAdDataBinder {

    /**
     * When true, bindMediaView reports onVideoCached to the newly bound video listener right away
     * instead of waiting for a callback.
     */
    private var videoCached = false
    private var stateListener: IAdStateListener? = null
    private var videoListener: IAdVideoListener? = null
    private var creativeViews: List<View>? = null
    private var dislike: TTAdDislike? = null
    private var activity: Activity? = null
    /**
     * Set by onViewAttached and exposed as a plain Java field.
     */
    @JvmField var adView: View? = null
    private var viewBinder: TTViewBinder? = null
    private var nativeAd2: TTNativeAd = mAdItem

    /**
     * Created once per binder and reused by every bindAction call that finds no existing listener
     * on the close view.
     */
    private val clickListener: View.OnClickListener = DislikeClickListener2(this)
    private val dislikeCallback: TTDislikeCallback = DislikeCallback(this)
    /**
     * A single wrapper built at construction, so getNativeAd returns the same instance every time.
     */
    private val nativeAdWrapper = MNativeAd(nativeAd2)

    /**
     * Type 1 gives a TTMediaView tagged with R.id.ad_media_view, type 0 gives a NativeAdLayoutView
     * built from the config, and any other type gives null.
     */
    override fun getAdContainer(context: Context, type: Int): View? {
        return when (type) {
            1 -> {
                TTMediaView(context).apply {
                    id = R.id.ad_media_view
                }
            }

            0 -> {
                NativeAdLayoutView(context, adConfig)
            }

            else -> null
        }
    }

    override fun changeDownloadStatus() {
    }

    /**
     * Maps each AdConfig field to one TTViewBinder slot, using the config's type as the layout ID;
     * the result is stored for bindAction to use.
     */
    override fun binViewId(binderId: AdConfig) {
        viewBinder = TTViewBinder.Builder(binderId.type)
            .titleId(binderId.width)
            .decriptionTextId(binderId.height)
            .mainImageId(binderId.textSize)
            .iconImageId(binderId.margin)
            .callToActionId(binderId.padding)
            .sourceId(binderId.radius)
            .logoLayoutId(binderId.gravity)
            .mediaViewIdId(binderId.color)
            .groupImage1Id(binderId.count)
            .groupImage2Id(binderId.duration)
            .groupImage3Id(binderId.flags)
            .addExtras(binderId.extras)
            .build()
    }

    override fun bindMediaView(mediaView: View, videoListener: IAdVideoListener?) {
        // The listener is stored before the adapter is registered, so video callbacks routed
        // through this binder can reach it.
        this.videoListener = videoListener
        registerVideoListener()
        if (videoCached) {
            videoListener?.onVideoCached()
        }
    }

    /**
     * Open so subclasses can replace or skip the video listener registration.
     */
    open fun registerVideoListener() {
        nativeAd2.setTTVideoListener(VideoListenerAdapter(this))
    }

    @JvmSuppressWildcards override fun bindAction(
        activity: Activity,
        container: ViewGroup,
        clickViews: List<View>,
        creativeViews: List<View>,
        view: View?,
        stateListener: IAdStateListener,
    ) {
        // These fields are set before the event listener is attached, so ad events arriving later
        // can find the activity and state listener.
        this.activity = activity
        this.stateListener = stateListener
        this.creativeViews = creativeViews
        nativeAd2.setTTNativeAdListener(
            NativeAdEventListener(
                this
            )
        )
        // Keep an existing click listener on the close view and chain the dislike handling onto it
        view?.apply {
            if (hasOnClickListeners()) {
                ClickListenerHook.hookClickListener(
                    this,
                    AdCloseClickListener(this@MBaseAdDataBinder)
                )
            } else {
                // With no listener present, the shared dislike click listener is installed
                // directly.
                setOnClickListener(clickListener)
            }
        }

        // If binViewId was never called, a default binder is built with the container's own ID as
        // the layout ID.
        viewBinder ?: run {
            viewBinder = TTViewBinder.Builder(container.id).build()
        }
        // The container's first child must exist and be a ViewGroup, or the cast throws before
        // registration.
        nativeAd2.registerView(
            activity, container.getChildAt(0) as ViewGroup, clickViews, creativeViews, viewBinder
        )
    }

    override fun getNativeAd(): INativeAd = nativeAdWrapper

    override fun onViewAttached(adView: View) {
        this.adView = adView
    }

    override fun isLimitImgHeight(): Boolean = adConfig.isLimitImgHeight()

    override fun isDarkMode(): Boolean = adConfig.isDarkMode()

    override fun getSceneId(): String = adConfig.sceneId

    override fun getWebviewStateListener(): AdWebViewClient.Listener? {
        return AdBinderHelper.getWebviewStateListener(this)
    }

    override fun getDetailBinder(): IAdDataBinder {
        return AdBinderHelper.getDetailBinder(this)
    }

    override fun getAdRequestNative(): IAdRequestNative = this

    /**
     * Returns true only for the com.qq.e.ads ADActivity class.
     */
    override fun isAdActivity(activity: Activity): Boolean {
        return activity is ADActivity
    }

    override fun setAdDownloadListener(downloadListener: IAdDownloadListener) {
    }

    override fun getPluginContext(): Context = AppContextHolder.getContext()

    override fun onResumedAd() {
        nativeAd2.resume()
    }

    /**
     * Destroys the wrapped ad; the binder should not be used to show it afterwards.
     */
    override fun onReleaseAd() {
        nativeAd2.destroy()
    }

    /**
     * Always true, so the caller is told to register activity lifecycle callbacks for this binder.
     */
    override fun isRegisterAtyLifecycleCallback(): Boolean = true

    // Accessors used by the ad, video and dislike listeners
    companion object {
        @JvmStatic
        fun getTTNativeAd(adBinder: MBaseAdDataBinder) = adBinder.nativeAd2

        @JvmStatic
        fun getStateListener(adBinder: MBaseAdDataBinder) = adBinder.stateListener

        @JvmStatic
        fun getDislikeCallback(adBinder: MBaseAdDataBinder) = adBinder.dislikeCallback

        @JvmStatic
        fun getVideoListener(adBinder: MBaseAdDataBinder) = adBinder.videoListener

        @JvmStatic
        fun getActivity(adBinder: MBaseAdDataBinder) = adBinder.activity

        @JvmStatic
        fun getDislike(adBinder: MBaseAdDataBinder) = adBinder.dislike

        @JvmStatic
        fun setDislike(adBinder: MBaseAdDataBinder, dislike: TTAdDislike) {
            adBinder.dislike = dislike
        }
    }
}
