// Stand-in for the gaming hub host library's analytics (com.bradara.gaminghub.core.library.tracking.GamingHubTracking):
// no analytics here, so every call is dropped. Only the members the games call.
package com.bradara.gaminghub.core.library.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle

object GamingHubTracking {

    /** Where a sponsor banner shows. */
    enum class BannerCreativeSlot(val value: String) { Header("header"), Splash("splash") }

    /** The kind of sponsor banner. */
    enum class BannerCreativeName(val value: String) { ExclusiveSection("exclusive_section") }

    fun trackScreen(activity: Activity, screenName: String, screenParams: Bundle) {}

    fun trackBanner(context: Context, name: String, creative: String, position: String, screenParams: Bundle) {}

    fun trackProduct(
        context: Context,
        event: String,
        productId: String?,
        productName: String,
        productCategory: String?,
        category: String?,
        brand: String?,
        productList: String?,
        position: Int?,
        screenParams: Bundle
    ) {}

    fun trackEvent(context: Context, eventName: String, screenParams: Bundle) {}
}
