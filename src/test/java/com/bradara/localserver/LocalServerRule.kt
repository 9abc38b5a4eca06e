package com.bradara.localserver

import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import org.junit.rules.ExternalResource

/**
 * Starts the local server before each test and points the app's clients at it (with [season] as the season the core
 * repositories read, when given); stops it after.
 */
class LocalServerRule(private val season: String? = null) : ExternalResource() {

    override fun before() {
        Api.server = LocalServer.start()
        if (season != null) UefaCoreConfiguration.get().currentSeason = season
    }

    override fun after() {
        LocalServer.stop()
        Api.server = null
        if (season != null) UefaCoreConfiguration.get().currentSeason = null
    }
}
