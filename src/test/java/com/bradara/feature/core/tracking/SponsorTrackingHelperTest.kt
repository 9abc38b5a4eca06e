/*
 * Sends one sponsor creative impression through SponsorTrackingHelper and checks what a fake
 * tracker, registered with the GlobalTracker singleton, records. The fake keeps each logged key
 * and payload in arrival order, so the assertions can name the events by index. tearDown removes
 * the fake because the singleton outlives the test.
 */
package com.bradara.feature.core.tracking

import android.app.Activity
import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.BaseTracker
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SponsorTrackingHelperTest {

    /**
     * Filled by the fake tracker in the order events arrive; index 0 is expected to be view_item
     * and index 1 view_promotion.
     */
    private val events = mutableListOf<Pair<String, Bundle?>>()
    private val tracker = object : BaseTracker {
        override fun logEvent(key: String, payload: Bundle?) { events += key to payload }
        override fun setCurrentScreen(screen: Activity, screenName: String) = Unit
        override fun setUserProperty(key: String, value: String?) = Unit
    }

    @After
    fun tearDown() {
        // GlobalTracker.get() is shared by every test in the process, so without this removal the
        // fake would stay registered and keep recording later tests' events.
        GlobalTracker.get().registeredTrackers.remove(tracker)
    }

    @Test
    fun sponsorCreativeImpressionReachesTheRegisteredTrackersAsTwoEvents() {
        GlobalTracker.get().registerTracker(tracker)

        SponsorTrackingHelper.trackSponsorCreatives("card", "top", arrayListOf("s1"))

        assertEquals(listOf("view_item", "view_promotion"), events.map { it.first })
        @Suppress("DEPRECATION")
        val promotion = events[0].second!!.getParcelableArrayList<Bundle>("promotions")!!.single()
        assertEquals("s1-card-top", promotion.getString("item_id"))
        assertEquals("s1-card-top", events[1].second!!.getString("promotion_id"))
        assertEquals("top", events[1].second!!.getString("creative_slot"))
    }
}
