/*
 * Checks the cache-buster flow, in which all three steps share one DataStore-backed source.
 * GetOrUpdateGetBusterStringUseCase hands out a buster per GET slug. toBusterPostEndPointSlug maps
 * a POST URL to its slug. BustEndpointUseCase replaces the busters of the GET feeds that slug
 * affects. The test therefore reads, busts, then reads again.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.buster

import com.bradara.gaminghub.eurofantasy.business.domain.buster.GetEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.PostEndpointSlug
import com.bradara.gaminghub.eurofantasy.business.domain.buster.toBusterPostEndPointSlug
import com.bradara.gaminghub.eurofantasy.framework.datasource.BusterDataStoreDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GET feeds' cache busters: kept until a successful POST makes their feeds stale. */
@RunWith(RobolectricTestRunner::class)
class BustEndpointUseCaseTest {

    @Test
    fun aPostBustsOnlyTheFeedsItMakesStale() = runBlocking {
        val busters = BusterDataStoreDataSourceImpl(RuntimeEnvironment.getApplication())
        val buster = GetOrUpdateGetBusterStringUseCase(busters)
        val team = buster(GetEndpointSlug.TEAM)
        val fixtures = buster(GetEndpointSlug.FIXTURE)
        // A second read gives the same string, so a buster is stored and reused rather than made
        // on each call.
        assertEquals(team, buster(GetEndpointSlug.TEAM))

        // the POST is known by the last segment of its URL, a whole segment only
        val post = "services/api/Gameplay/user/u1/team-create".toBusterPostEndPointSlug()
        assertEquals(PostEndpointSlug.TEAM_CREATE, post)
        assertEquals(PostEndpointSlug.UN_SUSPEND, "services/api/leagues/user/u1/unsuspend".toBusterPostEndPointSlug())

        Thread.sleep(2)
        // post!! is needed because the slug lookup returns null for a URL it does not recognise.
        BustEndpointUseCase(busters)(post!!)
        assertNotEquals(team, buster(GetEndpointSlug.TEAM))
        // TEAM_CREATE changes TEAM's buster but leaves FIXTURE's as it was.
        assertEquals(fixtures, buster(GetEndpointSlug.FIXTURE))
    }
}
