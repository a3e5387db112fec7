package com.qihoo360.network.interceptor

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.qihoo360.network.token.TokenUtils
import com.qihoo360.utils.AppInfo
import com.qihoo360.utils.DeviceUtils
import com.qihoo360.utils.PackageUtils
import java.util.Calendar
import java.util.Locale
import okhttp3.s
import okhttp3.t
import okhttp3.x
import okhttp3.z

class ParamsInterceptor(val context: Context) : t {

  companion object {
    var listener: ParamsListener? = null
  }

  // 全局参数只在第一次使用时生成
  private val parameters: Map<String, String> by lazy {
    // Built once per instance on the first request, so ts, sbt and every other value stay fixed
    // for all later requests from this instance.
    mapOf("os" to Build.VERSION.SDK_INT.toString(),
        "os_version" to Build.VERSION.RELEASE,
        "vc" to AppInfo.versionCode.toString(),
        "v" to AppInfo.versionName,
        "br" to DeviceUtils.getBrand(),
        "md" to DeviceUtils.getModel(),
        "pname" to context.packageName,
        "ca1" to DeviceUtils.getCa1(),
        "ca2" to DeviceUtils.getCa2(),
        "m2" to DeviceUtils.getM2(context),
        "ch" to DeviceUtils.getChannel(context, true),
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
        "pvc" to AppInfo.pvc.toString(),
        "pvn" to AppInfo.pvn,
        "pn" to AppInfo.pn,
        "inst" to DeviceUtils.getInst(context).toString())
  }

  override fun a(chain: t.a): z {
    val request = chain.a()
    return chain.a(rewriteRequest(request))
  }

  /**
   * URL中添加全局参数
   */
  private fun rewriteRequest(request: x): x {
    // Any failure while rewriting sends the original request unchanged.
    try {
      val url = request.a()
      return request.e().a(appendParams(url)).a()
    } catch (e: Exception) {
      return request
    }
  }

  private fun appendParams(url: s): s {
    val urlBuilder = url.n()
    //get a temporary mutable map for params.
    val params: Map<String, String> = HashMap(parameters)
    listener?.onParams(params)
    params.forEach({
      // A failure on one key skips only that key; the rest are still appended.
      try {
        // A non-empty value already in the URL wins. The global value is appended only when the
        // key is absent or empty.
        if (TextUtils.isEmpty(url.c(it.key))) {
          urlBuilder.b(it.key, if (it.value.isNullOrEmpty()) "" else it.value)
        }
      } catch (e: Exception) {
      }
    })
    //add "etk" param and build the new url
    return urlBuilder.b("etk", TokenUtils.getEtk(params)).c()
  }

  interface ParamsListener {
    fun onParams(params: Map<String, String>)
  }
}
