package com.bradara.gaminghub.core.library.tracking

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper
import com.bradara.feature.core.tracking.SponsorTrackingHelper

/**
 * The games' analytics: each call goes on to the host app's tracking (`GlobalTrackerHelper`, so to every tracker
 * registered with `GlobalTracker`), the game's screen params as the event's params (a banner's as the app's sponsor
 * creatives, which carry none).
 */
object GamingHubTracking {

    /** Where a sponsor banner shows. */
    enum class BannerCreativeSlot(val value: String) { Header("header"), Splash("splash") }

    /** The kind of sponsor banner. */
    enum class BannerCreativeName(val value: String) { ExclusiveSection("exclusive_section") }

    /** A game's screen: the current screen, and a "screenview" event, as the app tracks its own screens. */
    fun trackScreen(activity: Activity, screenName: String, screenParams: Bundle) {
        GlobalTrackerHelper.setCurrentScreen(activity, screenName)
        GlobalTrackerHelper.logEvent("screenview", Bundle(screenParams).apply { putString("screen_name", screenName) })
    }

    /** A sponsor banner [name] shown as [creative] at [position], as the app tracks its sponsors' creatives. */
    fun trackBanner(context: Context, name: String, creative: String, position: String, screenParams: Bundle) {
        SponsorTrackingHelper.trackSponsorCreative(name, creative, position)
    }

    /** A product (a game's card or item) shown or tapped: [event] with the product as its one item. */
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
    ) {
        val item = Bundle().apply {
            putString("item_id", productId)
            putString("item_name", productName)
            putString("item_category", productCategory)
            putString("item_category2", category)
            putString("item_brand", brand)
            position?.let { putInt("index", it) }
        }
        trackEvent(context, event, Bundle(screenParams).apply {
            putParcelableArrayList("items", arrayListOf(item))
            putString("item_list_name", productList)
        })
    }

    fun trackEvent(context: Context, eventName: String, screenParams: Bundle) {
        GlobalTrackerHelper.logEvent(eventName, screenParams)
    }
}
