/*
 * Forwards the interaction callbacks of a Baidu native ad to the shared ad-state listener.
 * Exposure, exposure failure and click are passed on together with the binder and its view. A
 * creative change rewrites the text of the first supplied view. Union clicks are ignored.
 */
package SoltaRix

import android.view.View
import android.widget.TextView

import com.baidu.mobads.sdk.api.NativeResponse
import com.sdk.ad.baidu.parser.BaiduFeedBinder
import com.sdk.ad.base.listener.IAdStateListener

/**
 * 处理百度信息流广告的交互回调
 */
internal class BaiduFeedInteractionListener(
    private val binder: BaiduFeedBinder,
    private val views: List<View?>?,
    private val listener: IAdStateListener?
) : NativeResponse.AdInteractionListener {

    /**
     * 广告创意发生变更通知
     */
    override fun onADStatusChanged() {
        // 将更新后的创意文案设置到第一个视图
        if (!views.isNullOrEmpty()) {
            // The first entry is cast to TextView, so callers must place the creative text view
            // first in the list.
            val tv = views[0] as TextView
            tv.text = binder.boundNativeAd!!.getCreativeText()
        }
    }


    /**
     * 广告曝光失败
     *
     * @param errorCode 失败code
     */
    override fun onADExposureFailed(errorCode: Int) {
        listener?.onError(binder, errorCode, "")
    }

    override fun onAdUnionClick() {
    }

    /**
     * 广告被曝光通知
     */
    override fun onADExposed() {
        listener?.onAdShow(binder, binder.view)
    }

    /**
     * 广告被点击通知
     */
    override fun onAdClick() {
        listener?.onADClicked(binder, binder.view)
    }
}
