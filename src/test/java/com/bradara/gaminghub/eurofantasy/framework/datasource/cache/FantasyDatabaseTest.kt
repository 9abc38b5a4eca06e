/*
 * Checks the players table of the game's Room database against the players feed served by a local
 * server. open() starts the server and points Api.server at it, then builds the database with
 * seven type converters that share one serializer. The test fetches the feed through the
 * NetworkModule services and stores the players through playerDao. It then reads them back by id
 * list, through the ROI query, as a page of a raw query, and after a delete and re-insert. close()
 * undoes the setup in reverse order.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache

import androidx.paging.PagingSource
import org.robolectric.RuntimeEnvironment
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConfigTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ConstraintsTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.HashMapTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.MatchEntityListTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.ShareTeamTypeConverter
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.UserTeamTypeConvertor
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.converters.VsMatchEntityListConverter
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game's players cache: the players feed from the local server, kept in the game's Room database. */
@RunWith(RobolectricTestRunner::class)
class FantasyDatabaseTest {

    private lateinit var db: FantasyDatabase

    @Before
    fun open() {
        // Api.server is set here, before the test body builds the feed service through
        // NetworkModule.
        Api.server = LocalServer.start()
        val serializer = DataSerializerImpl()
        // All seven converters share the one DataSerializerImpl created above.
        db = FantasyDatabase.buildDatabase(
            RuntimeEnvironment.getApplication(),
            ShareTeamTypeConverter(serializer),
            MatchEntityListTypeConverter(serializer),
            VsMatchEntityListConverter(serializer),
            HashMapTypeConverter(serializer),
            ConstraintsTypeConverter(serializer),
            ConfigTypeConverter(serializer),
            UserTeamTypeConvertor(serializer),
        )
    }

    @After
    fun close() {
        // The database is closed before the server stops, and Api.server is cleared last so that
        // it no longer holds the stopped server.
        db.close()
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun playersOfTheFeedAreKeptAndReadBack() = runBlocking {
        val feed = NetworkModule.provideFeedService(NetworkModule.provideRetrofit())
        // The !! on data and playerList make the test fail at once if the reply lacks either one.
        // filterNotNull drops null entries, so only real players are inserted.
        val players = feed.getPlayers("services/feeds/players/players_2_en_2.json").data!!.value.playerList!!.filterNotNull()
        val dao = db.playerDao
        dao.insertAllPlayers(players)

        // no ids: every player; with ids: just those
        assertEquals((1001..1016).map { "$it" }, dao.getAllPlayers(emptyList()).first().map { it.id }.sorted())
        // The ids are asked for in reverse order. associateBy keys the result by id, so the checks
        // do not depend on the order the DAO returns rows in.
        val two = dao.getAllPlayers(listOf("1004", "1002")).first().associateBy { it.id }
        assertEquals(setOf("1002", "1004"), two.keys)
        assertEquals(16, two.getValue("1004").totPts)
        assertEquals("NOR", two.getValue("1004").upcomingMatchesList!!.first().vsCCode)

        // the injured player is left out of the return-on-investment list
        assertEquals((1001..1016).map { "$it" }.toSet() - "1003", dao.getROIPlayers(setOf("I"), 1).first().map { it.id }.toSet())

        // pages of a query, three to a page
        val source = dao.getPagingPlayers("SELECT * FROM players ORDER BY value DESC")
        // A Refresh with a null key asks for the first page, 3 is the load size, and false turns
        // placeholders off. The cast throws if the source returns an Error or Invalid result
        // instead of a Page.
        val page = source.load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("1004", "1003", "1011"), page.data.map { it.id })
        // There is a next key because 16 rows are more than one page of 3.
        assertEquals(1, page.nextKey)

        // a fresh feed replaces the rows
        dao.deleteAllPlayers()
        // After the delete only the first feed player, 1001, is stored again.
        dao.insertPlayers(players.take(1))
        // An id with no row gives a null emission, not an error.
        assertEquals(null, dao.getPlayer("1004").first())
        assertEquals("Keller", dao.getPlayer("1001").first()!!.pDName)
    }
}
