/*
 * Boots the real MainApplication under Robolectric and checks two results of its start-up.
 * WorkManager takes its configuration from the Application, with Hilt's worker factory. The games'
 * host check also reports this app as the host.
 */
package com.bradara.ucl

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.WorkManager
import com.bradara.gaminghub.molcore.MolGamingHubConstant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainApplicationTest {

    @Test
    fun workManagerStartsOnDemandWithHiltsWorkerFactory() {
        val app = RuntimeEnvironment.getApplication() as MainApplication

        // No start-up provider runs here: WorkManager finds its configuration through the Application.
        WorkManager.getInstance(app)

        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
    }

    @Test
    fun theGamesSeeThisAppAsTheirHost() {
        RuntimeEnvironment.getApplication() as MainApplication

        assertTrue(MolGamingHubConstant.isUCLHost())
    }
}
