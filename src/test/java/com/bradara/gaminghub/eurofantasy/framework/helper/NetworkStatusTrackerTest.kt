package com.bradara.gaminghub.eurofantasy.framework.helper

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The game's online state, as the store reads it, from the system's network callbacks. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusTrackerTest {

    @Test
    fun staysOnlineWhenWifiGoesAndMobileDataStays() {
        val app = RuntimeEnvironment.getApplication()
        val tracker = NetworkStatusTracker(app)
        tracker.register()
        val wifi = ShadowNetwork.newInstance(1)
        val mobile = ShadowNetwork.newInstance(2)
        // the new network is reported before the old one is lost
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.forEach {
            it.onAvailable(wifi)
            it.onAvailable(mobile)
            it.onLost(wifi)
        }
        assertEquals(NetworkStatus.Available, tracker.networkStatus.value)
        tracker.unregister()
    }
}
