package com.bradara.ucl.ui

import com.bradara.ucl.MainApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun appStartsAndShowsItsFirstScreen() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()

            assertTrue(activity.application is MainApplication)
            assertTrue(activity.bottomNavigationView.isShown)
            assertTrue(activity.containerRN.isShown)
        }
    }
}
