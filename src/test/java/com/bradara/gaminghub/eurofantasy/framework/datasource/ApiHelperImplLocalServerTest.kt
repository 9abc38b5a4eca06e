/*
 * Reads every start-up feed from a local server through an ApiHelperImpl built from the Retrofit
 * feed service and the entity mappers. @Before starts the server and assigns it to Api.server
 * before the helper is built, and @After stops it and clears Api.server. The first test fetches
 * the config, then builds each feed path from the config's URL templates. The second asks for
 * feeds of a tour the server does not have.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

/** The fantasy game's start-up feeds, read from the local server through the game's FeedService. */
class ApiHelperImplLocalServerTest {

    private lateinit var apiHelper: ApiHelperImpl

    @Before
    fun startServer() {
        // The server is started and assigned to Api.server before the Retrofit instance is built
        // below.
        Api.server = LocalServer.start()
        val module = NetworkModule
        apiHelper = ApiHelperImpl(
            module.provideFeedService(module.provideRetrofit()),
            ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper()),
            ConfigEntityMapper(),
            CompositionEntityMapper(),
            FixtureEntityMapper(),
            PlayerEntityMapper(VsMatchEntityMapper()),
            module.provideIoDispatcher()
        )
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        // Cleared so that nothing later sees a server that has already stopped.
        Api.server = null
    }

    @Test
    fun readsTheConfigThenTheFeedsItNames() = runBlocking {
        val config = apiHelper.getConfiguration()!!
        assertEquals(2, config.TOURID)
        // Fills {{tourId}} from the config, {{lang}} with "de" and {{matchdayId}} with the given
        // number, then prefixes "services/feeds/". A template such as
        // "constraints/constraints_{{tourId}}.json" would become
        // "services/feeds/constraints/constraints_2.json". template!! fails the test if the config
        // lacks that URL.
        fun feed(template: String?, matchday: Int = 0) = "services/feeds/" + template!!
            .replace("{{tourId}}", "${config.tourId}").replace("{{lang}}", "de").replace("{{matchdayId}}", "$matchday")

        val constraints = apiHelper.getConstraints(feed(config.constraintsUrl))!!
        assertEquals(2, constraints.matchdayId)
        assertEquals(13f, constraints.newPriceFilter!!.max)

        val fixtures = apiHelper.getFixtures(feed(config.fixturesUrl))!!
        assertEquals(listOf(1, 2), fixtures.map { it.mdId })
        assertEquals("Northbridge", fixtures[0].match!![0].htName)

        assertEquals(listOf(1, 2, 9), apiHelper.getCompositions(feed(config.compositionUrl))!!.map { it.compId }.sorted())

        // points count up to the asked match day
        val players = apiHelper.getPlayers(feed(config.playerUrl, matchday = 1))!!
        // Sixteen totals in the answer's order: four distinct ones (6, 2, 1, 12) followed by
        // twelve players with 2 each.
        assertEquals(listOf(6, 2, 1, 12) + List(12) { 2 }, players.map { it.totPts })
        assertEquals(PlayerStatusEnum.INJURED, players[2].playerStatus)
        assertEquals("SOU", players[0].upcomingMatchesList.first().vsCCode)

        // The language placeholder is filled with "de", so the gk key comes back in German.
        assertEquals("Torwart", apiHelper.getTranslations(feed(config.transUrl))!!["gk"])
    }

    @Test
    fun anUnknownTourGivesNoConstraintsAndNoFixtures() = runBlocking {
        // For a tour the server lacks, the two calls differ: constraints come back null, while
        // fixtures come back as an empty list.
        assertNull(apiHelper.getConstraints("services/feeds/constraints/constraints_99.json"))
        assertEquals(emptyList<Any>(), apiHelper.getFixtures("services/feeds/fixtures/fixtures_99_en.json"))
    }
}
