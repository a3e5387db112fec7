/*
 * Appends a fixed set of app, device and install values to every outgoing URL as query parameters,
 * then adds an etk value derived from them. The values are gathered once per interceptor instance,
 * on its first request. For each request the interceptor copies them and shows the copy to the
 * shared listener. It then adds each key the URL lacks and appends etk. If rewriting throws, the
 * request proceeds unchanged.
 */
package com.qihoo360.network.interceptor

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.qihoo360.network.token.TokenUtils
import com.qihoo360.utils.AppConfig
import com.qihoo360.utils.ChannelUtils
import com.qihoo360.utils.DeviceUtils
import com.qihoo360.utils.PackageUtils
import java.util.Calendar
import java.util.Locale
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ParamsInterceptor(val context: Context) : Interceptor {

  companion object {
    /**
     * Shared by every instance; called once per request with that request's copy, before any
     * parameter is added.
     */
    var listener: ParamsListener? = null
  }

  // 全局参数只在第一次使用时生成
  private val parameters: Map<String, String> by lazy {
    // sbt is the wall-clock time minus the time since boot, in ms. Both Base64 values use NO_WRAP
    // so no line break lands inside a query value.
    mapOf("os" to Build.VERSION.SDK_INT.toString(),
        "os_version" to Build.VERSION.RELEASE,
        "vc" to AppConfig.versionCode.toString(),
        "v" to AppConfig.versionName,
        "br" to DeviceUtils.getBrand(),
        "md" to DeviceUtils.getModel(),
        "pname" to context.packageName,
        "ca1" to DeviceUtils.getCa1(),
        "ca2" to DeviceUtils.getCa2(),
        "m2" to DeviceUtils.getM2(context),
        "ch" to ChannelUtils.getChannel(context),
        "ppi" to DeviceUtils.getPpi(context),
        "dip" to DeviceUtils.getDip(context).toString(),
        "scr_ori" to DeviceUtils.getScreenOrientation().toString(),
        "info_la" to Base64.encodeToString(DeviceUtils.getLac().toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
        "info_ci" to Base64.encodeToString(DeviceUtils.getCid().toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
        "manufacturer" to Build.MANUFACTURER,
        "androidid" to DeviceUtils.getAndroidId(context),
        "serialno" to Build.SERIAL,
        "fit" to PackageUtils.getFirstInstallTime(context.packageName).toString(),
        "lut" to PackageUtils.getLastUpdateTime(context.packageName).toString(),
        "sbt" to Math.abs(System.currentTimeMillis() - SystemClock.elapsedRealtime()).toString(),
        "ts" to Calendar.getInstance(Locale.CHINA).timeInMillis.toString(),
        "pvc" to AppConfig.pvc.toString(),
        "pvn" to AppConfig.pvn,
        "pn" to AppConfig.pn,
        "inst" to DeviceUtils.getInst(context).toString())
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    return chain.proceed(rewriteRequest(request))
  }

  /**
   * URL中添加全局参数
   */
  private fun rewriteRequest(request: Request): Request {
    try {
      val url = request.url()
      return request.newBuilder().url(appendParams(url)).build()
    } catch (e: Exception) {
      return request
    }
  }

  private fun appendParams(url: HttpUrl): HttpUrl {
    val urlBuilder = url.newBuilder()
    //get a temporary mutable map for params.
    val params: Map<String, String> = HashMap(parameters)
    listener?.onParams(params)
    // etk below is computed from this whole map, including keys that the loop skipped.
    params.forEach({
      try {
        // A non-empty value already in the URL wins: with ?ch=abc the ch entry is skipped. A null
        // or empty map value is sent as an empty string, and an exception skips only that key.
        if (TextUtils.isEmpty(url.queryParameter(it.key))) {
          urlBuilder.addQueryParameter(it.key, if (it.value.isNullOrEmpty()) "" else it.value)
        }
      } catch (e: Exception) {
      }
    })
    //add "etk" param and build the new url
    return urlBuilder.addQueryParameter("etk", TokenUtils.getEtk(params)).build()
  }

  interface ParamsListener {
    fun onParams(params: Map<String, String>)
  }
}
