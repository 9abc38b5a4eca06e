/*
 * Builds the game's data sources by hand against the local server rule's database and feeds, for
 * the league and game-state tests. The shared pieces are lazy, so the store, preferences and
 * Retrofit are created once per instance and only when first touched. Every source built here
 * shares that one database, preferences and store. leagues() writes the configuration and a
 * signed-in user before it starts the store, then returns a new league data source. gameState()
 * writes the fixtures before it starts the game state. Both block the calling thread with
 * runBlocking and return only after awaitMain's condition holds.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.EndpointManagerImpl
import com.bradara.gaminghub.eurofantasy.business.GameStateImpl
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.CompositionCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConfigCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.ConstraintsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.TeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.TeamDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.LeaderboardItemEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.PrivateLeaderboardEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.PublicLeaderBoardEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.LeagueInfoEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.CurrentEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.MLeagueInfoEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.MemberEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.PrivateLeagueEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.privatedetail.LeagueStatsEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pub.PublicLeagueEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.settings.LeagueSettingMemberEMapper
import com.bradara.gaminghub.eurofantasy.framework.di.LeagueModule
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.FCStore
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The game's store, preferences and league source as Hilt builds them, served by the local server. */
class FantasyLeagueSource(private val local: FantasyLocalServerRule) {
    /**
     * A getter rather than a stored value, so the application is fetched from Robolectric on each
     * access instead of once when this object is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val io = NetworkModule.provideIoDispatcher()
    /**
     * Lazy, so no Retrofit instance exists until a source needs one; every service built below
     * comes from this single instance.
     */
    private val retrofit by lazy { NetworkModule.provideRetrofit() }
    val preferences by lazy { DataStoreManagerImpl(app, DataSerializerImpl()) }
    /**
     * Kept as a field because leagues() writes the feed's configuration into it and the store
     * reads from it, so both must use this same cache over local.db.
     */
    private val configCache by lazy { ConfigCacheDataSourceImpl(local.db, ConfigEntityMapper()) }
    /**
     * One mapper instance is shared by the store's constraints cache and by apiHelper.
     */
    private val constraintsMapper = ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper())
    /**
     * Lazy, and init() is called on it only in leagues(), after the configuration and user have
     * been written; teams reuses this same instance.
     */
    val store by lazy {
        InMemoryStoreImpl(
            preferences, configCache, TranslationsCacheDataSourceImpl(local.db, io),
            ConstraintsCacheDataSourceImpl(local.db, constraintsMapper), CompositionCacheDataSourceImpl(local.db, CompositionEntityMapper()),
            NetworkStatusTracker(app)
        )
    }
    /**
     * Used only by leagues(), to fetch the configuration feed; it takes the shared constraints
     * mapper and the same io dispatcher as the caches.
     */
    private val apiHelper by lazy {
        ApiHelperImpl(
            NetworkModule.provideFeedService(retrofit), constraintsMapper, ConfigEntityMapper(), CompositionEntityMapper(),
            FixtureEntityMapper(), PlayerEntityMapper(VsMatchEntityMapper()), io
        )
    }

    /** The game's clubs, as the team data source reads them from the local server's feeds. */
    val teams by lazy { TeamDataSourceImpl(NetworkModule.provideTeamService(retrofit), local.db.teamDao, TeamEntityMapper(preferences, store, VsMatchEntityMapper()), store, io) }

    /** The league source for a signed-in user [guid] and the game's configuration as the splash keeps it. */
    fun leagues(guid: String) = runBlocking {
        // The configuration must be in the cache before store.init() so the store can find it; the
        // !! ends the setup at once if the feed gives null.
        configCache.insert(apiHelper.getConfiguration()!!)
        // The guid appears twice in the saved user, and the last field is built from it, so
        // "g-ana" yields "g-ana team".
        preferences.setUser(User(1, "Northland", "10", guid, "", guid, 0, 0, 0, 1, "1", "$guid team"))
        store.init()
        // awaitMain is given the condition that both config and user are visible through the
        // store; the league source is built only after that holds.
        local.awaitMain { store.config != null && store.user != null }
        // One member mapper is shared by the private-league and league-settings mappers, and one
        // item mapper by both leaderboard mappers and by the data source itself.
        val memberMapper = MemberEMapper()
        val itemMapper = LeaderboardItemEMapper()
        // This new data source is the value of runBlocking and so of leagues(); each call builds a
        // fresh one over the shared store and preferences.
        LeagueDataSourceImpl(
            preferences, LeagueModule.provideLeagueService(retrofit),
            PrivateLeagueEMapper(CurrentEMapper(memberMapper), MLeagueInfoEMapper()), PublicLeagueEMapper(), store, io,
            PublicLeaderBoardEMapper(itemMapper), PrivateLeaderboardEMapper(itemMapper), LeagueSettingMemberEMapper(memberMapper),
            itemMapper, LeagueInfoEMapper(), DataSerializerImpl(), LeagueStatsEMapper(), EndpointManagerImpl(FCStore(), store)
        )
    }

    /** The game's state from the tour's fixtures kept in the game database (the leaderboards are out up to match day 1). */
    fun gameState() = runBlocking {
        // The same mapper converts the feed items and backs the fixture cache, so the cache is
        // written and read through one mapping.
        val mapper = FixtureEntityMapper()
        val fixtures = FixtureCacheDataSourceImpl(local.db, mapper)
        val feed = NetworkModule.provideFeedService(retrofit)
        // The tour 2 English fixtures feed is read straight from the feed service, and every item
        // is mapped to the domain before insertion; the !! fails the setup if the feed has no
        // data.
        fixtures.insertFixtures(feed.getFixtures("services/feeds/fixtures/fixtures_2_en.json").data!!.value.map { mapper.toDomain(it) })
        GameStateImpl(fixtures, preferences).also { state ->
            state.init()
            // The state is returned only after awaitMain sees latestLeaderboardGameDayId equal to
            // 1, so callers can assert on it without waiting.
            local.awaitMain { state.latestLeaderboardGameDayId == 1 }
        }
    }
}
