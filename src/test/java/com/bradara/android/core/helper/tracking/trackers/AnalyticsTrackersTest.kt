package com.bradara.android.core.helper.tracking.trackers

import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.ucl.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start hands its screens and events to Firebase Analytics, BlueConic and Crashlytics. Firebase collects
 * nothing on this host (no Google services), so the hand-over is checked at GlobalTracker.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackersTest {

    @Test
    fun theAppStartRegistersTheAnalyticsTrackers() {
        val app = RuntimeEnvironment.getApplication() as MainApplication

        val trackers = GlobalTracker.get().registeredTrackers
        // GlobalTracker outlives each test's Application, so earlier starts' trackers may stand beside these.
        assertTrue(trackers.filterIsInstance<GATracker>().any { it.ANALYTICS_INSTANCE === FirebaseAnalytics.getInstance(app) })
        assertTrue(trackers.any { it is BlueConicTracker })
        assertTrue(trackers.any { it is FabricTracker })
    }
}
