/*
 * Builds one OkHttpClient on the first call and returns that same instance on every later call.
 * getClient passes the system DNS, a ParamsInterceptor bound to the given context and a
 * CommonInterceptor. Once the client is cached, buildClient ignores its arguments, so only the
 * context from the first call is kept.
 */
package com.qihoo360.crazyidiom.common.http

import android.content.Context
import android.os.Build
import com.qihoo360.network.interceptor.CommonInterceptor
import com.qihoo360.network.interceptor.ParamsInterceptor
import com.qihoo360.utils.DebugUtils
import okhttp3.internal.Util
import okhttp3.ConnectionSpec
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 提供全局共享的网络请求客户端.
 */
object ClientProvider {
  private val debug = DebugUtils.isDebuggable()
  private val defaultDns:Dns by lazy {
    Dns.SYSTEM
  }
  private var cachedClient: OkHttpClient? = null
  fun getClient(context: Context): OkHttpClient {
    return buildClient(defaultDns, listOf(ParamsInterceptor(context), CommonInterceptor()))
  }

  private fun buildClient(dns:Dns, interceptors: List<Interceptor>): OkHttpClient {
    if (cachedClient == null) {
      cachedClient = OkHttpClient.Builder()
          .dns(dns)
          .addInterceptor(HttpLoggingInterceptor().setLevel(if (debug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
          .let {
            // These run after the logging interceptor, so the logger sees each request before they
            // append their query parameters; bodies are logged only in debuggable builds.
            interceptors.forEach { interceptor ->
              it.addInterceptor(interceptor)
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
              it.connectionSpecs(Util.immutableList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            }
            it.build()
          }
    }
    return cachedClient!!
  }
}
