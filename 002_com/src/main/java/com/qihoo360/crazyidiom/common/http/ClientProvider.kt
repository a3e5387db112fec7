package com.qihoo360.crazyidiom.common.http

import android.content.Context
import android.os.Build
import com.qihoo360.network.interceptor.CommonInterceptor
import com.qihoo360.network.interceptor.HttpLoggingInterceptor
import com.qihoo360.network.interceptor.ParamsInterceptor
import com.qihoo360.utils.DebugUtils
import okhttp3.internal.c_2
import okhttp3.k
import okhttp3.o
import okhttp3.t
import okhttp3.v

/**
 * 提供全局共享的网络请求客户端.
 */
object ClientProvider {
  private val debug = DebugUtils.isDebug()
  private val defaultDns:o by lazy {
    o.a
  }
  private var cachedClient: v? = null
  /**
   * Each call builds new interceptors, but only the first call's list and dns are used. Later
   * calls return the cached instance.
   */
  fun getClient(context: Context): v {
    return buildClient(defaultDns, listOf(ParamsInterceptor(context), CommonInterceptor()))
  }

  private fun buildClient(dns:o, interceptors: List<t>): v {
    if (cachedClient == null) {
      cachedClient = v.a()
          .a(dns)
          .a(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
          .let {
            // Passed in list order, after the HttpLoggingInterceptor.
            interceptors.forEach { interceptor ->
              it.a(interceptor)
            }
            // This extra builder step runs only below API 21 (LOLLIPOP).
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
              it.a(c_2.a(k.c, k.d))
            }
            it.a()
          }
    }
    return cachedClient!!
  }
}
