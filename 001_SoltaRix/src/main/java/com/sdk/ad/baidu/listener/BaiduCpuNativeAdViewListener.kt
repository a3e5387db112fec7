/*
 * Loads pages of Baidu content-feed items through NativeCPUManager and shows them in a
 * pull-to-refresh list, which is handed to adViewListener inside a LinearLayout. requestAd starts
 * each load, and the manager answers through onAdLoaded or onAdError, with this instance as its
 * listener. onAdLoaded replaces cpuDataList during a refresh and appends to it otherwise.
 * renderView then rebinds the adapter and listeners and reports the container. firstLoad and
 * loadedCount, set in onAdLoaded, let scrollToLatest place a load-more result near the first new
 * item.
 */
package com.sdk.ad.baidu.listener

import SoltaRix.CpuAdapter
import SoltaRix.CpuItemClickListener
import SoltaRix.CpuLoadListener
import SoltaRix.CpuRefreshView
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.sdk.ad.baidu.config.BaiduAdSourceConfig
import com.sdk.ad.base.listener.AdViewListener
import com.sdk.ad.base.listener.IAdStateListener
import java.util.UUID

internal class BaiduCpuNativeAdViewListener constructor(
    val context: Context?,
    val adViewListener: AdViewListener?,
    config: BaiduAdSourceConfig,
    private val adStateListener: IAdStateListener?,
) : BaiduBaseAdListener(config), NativeCPUManager.CPUAdListener {

    private val cpuDataList: MutableList<IBasicCPUData> = mutableListOf()
    /**
     * Page sent to loadAd; only a load-more request advances it, so every other request reuses the
     * current page.
     */
    private var pageNumber: Int = 1
    private var adapter: CpuAdapter = CpuAdapter(context, adStateListener, this)
    private var container: LinearLayout = LinearLayout(context)
    private var cpuListView: CpuRefreshView = CpuRefreshView(context)
    private var loadedCount = 0
    private val cpuManager = NativeCPUManager(context, config.codeId, this)
    private var firstLoad = true

    fun getAdStateListener(): IAdStateListener? {
        return adStateListener
    }

    private fun renderView() {
        adapter.setData(cpuDataList)
        cpuListView.setLoadAndRefreshListener(CpuLoadListener(this))
        cpuListView.listView?.adapter = adapter
        cpuListView.listView?.onItemClickListener = CpuItemClickListener(this)
        // Runs after the adapter is set, so the list's count already includes the new items.
        scrollToLatest()
        (cpuListView.parent as? ViewGroup)?.removeView(cpuListView)
        (container.parent as? ViewGroup)?.removeView(container)
        // Both views are first detached from any previous parent, because an Android view can have
        // only one parent and a second render would otherwise add an already attached view.
        container.addView(cpuListView)
        adViewListener?.onLoadedView(this, listOf(container))
    }

    private fun scrollToLatest() {
        // Skipped on the first load and after a refresh, so no selection is applied then.
        if (!firstLoad) {
            val pos = cpuListView.listView.count
            // Example: with 30 items after 10 arrived on load-more, setSelection(30 - 11) selects
            // position 19.
            cpuListView.listView?.setSelection(pos - (loadedCount + 1))
        }
    }

    override fun onAdLoaded(list: List<IBasicCPUData>?) {
        if (list.isNullOrEmpty()) {
            adViewListener?.onError(this, -2, "no data")
        } else {
            // A load that ends a pull-to-refresh replaces the items; any other load appends to
            // them.
            if (cpuListView.isRefreshing()) {
                cpuDataList.clear()
                firstLoad = true
            } else {
                firstLoad = false
            }
            if (list.isNotEmpty()) {
                cpuDataList.addAll(list)
                // Sizes match only when the list was empty before addAll, that is on the first
                // load or after the refresh clear.
                if (cpuDataList.size == list.size) {
                    adapter.notifyDataSetChanged()
                }
            }
            // Remembers the size of this page for scrollToLatest.
            loadedCount = list.size
            cpuListView.finishRefresh()
            renderView()
        }
    }

    override fun onAdError(msg: String?, code: Int) {
        cpuListView.finishRefresh()
        // A null message is reported as an empty string.
        adViewListener?.onError(this, code, msg ?: "")
    }

    override fun onAdStatusChanged(status: String?) {

    }

    override fun onVideoDownloadSuccess() {

    }

    override fun onVideoDownloadFailed() {

    }

    override fun onDisLikeAdClick(pos: Int, reason: String?) {
        // pos must be a valid index into cpuDataList, or removeAt throws; the adapter then gets
        // the shortened list and a short toast is shown.
        cpuDataList.removeAt(pos)
        adapter.setData(cpuDataList)
        adapter.notifyDataSetChanged()
        Toast.makeText(context, "将为你减少类似推荐内容", Toast.LENGTH_SHORT).show()
    }

    fun requestAd(isLoadMore: Boolean) {
        val builder = CPUAdRequest.Builder()
        //设置app下载安装二次确认弹窗样式
        builder.setDownloadAppConfirmPolicy(1)
        // A new 16-character id for each request: the random UUID's 32 hex digits with dashes
        // removed, cut to the first 16.
        builder.setCustomUserId(
            UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        )
        cpuManager.setRequestParameter(builder.build())
        if (isLoadMore) {
            pageNumber++
        }
        cpuManager.loadAd(pageNumber, config.cpuChannelId, true)
    }

}
