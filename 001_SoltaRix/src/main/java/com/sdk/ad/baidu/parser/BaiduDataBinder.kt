/*
 * Binds a Baidu NativeResponse to the host's views and reports impressions and clicks to the state
 * listener. Only ad style 1 gets a container, an XNativeView, which bindMediaView later fills with
 * the response and renders. Attaching the view records an impression and fires onAdShow. Creative,
 * close and decor views each get a click listener built with this binder, and handleClick forwards
 * a click to the response and fires onADClicked. nativeResponse must be set before any of these
 * run, or the lateinit access throws.
 */
package com.sdk.ad.baidu.parser

import SoltaRix.BaiduClickListener2
import SoltaRix.BaiduClickListener3
import SoltaRix.BaiduCloseClickListener
import SoltaRix.BaiduViewClickListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XNativeView
import com.sdk.ad.baidu.config.BaiduAdSourceConfig
import com.sdk.ad.base.listener.IAdStateListener
import com.sdk.ad.base.listener.IAdVideoListener

class BaiduDataBinder protected constructor(config: BaiduAdSourceConfig?) : BaiduBaseDataBinder(config) {
    lateinit var nativeResponse: NativeResponse

    override fun getAdContainer(ctx: Context?, adStyle: Int): View? {
        return if (adStyle == 1) {
            XNativeView(ctx)
        } else null
    }

    override fun onViewAttached(v: View?) {
        super.onViewAttached(v)
        nativeResponse.recordImpression(v)
        getStateListener()?.onAdShow(this, getView())
    }

    override fun bindAction(
        ctx: Activity?,
        container: ViewGroup?,
        creativeViews: List<View>?,
        closeViews: List<View>?,
        decorView: View?,
        listener: IAdStateListener?
    ) {
        // The base binding runs first, and the listeners set below replace any click listener
        // those views already had.
        super.bindAction(ctx, container, creativeViews, closeViews, decorView, listener)
        creativeViews?.let {
            if (it.isNotEmpty()) {
                for (v in it) {
                    v.setOnClickListener(BaiduClickListener2(this))
                }
            }
        }
        closeViews?.let {
            if (it.isNotEmpty()) {
                for (v in it) {
                    v.setOnClickListener(BaiduViewClickListener(this))
                }
            }
        }
        decorView?.let {
            it.setOnClickListener(BaiduCloseClickListener(this))
        }
    }

    override fun bindMediaView(mediaView: View?, videoListener: IAdVideoListener?) {
        // Throws if mediaView is null or not an XNativeView, so it must be the view getAdContainer
        // returned for style 1.
        val v = mediaView as XNativeView
        v.setNativeItem(nativeResponse)
        v.render()
        v.setNativeViewClickListener(BaiduClickListener3(this))
    }

    override fun isDarkMode(): Boolean {
        return getConfig().isDarkMode
    }

    fun handleClick(v: View) {
        nativeResponse.handleClick(v)
        getStateListener()?.onADClicked(this, getView())
    }
}
