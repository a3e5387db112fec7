package com.sdk.ad.base.bean

/**
 * 描述：应用详情统一数据
 */
data class AppInfoData(
    val pkgName: String,
    val appName: String,
    val iconUrl: String,
    val appLandingPage: Int
)
