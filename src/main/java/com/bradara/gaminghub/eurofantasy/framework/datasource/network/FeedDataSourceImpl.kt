/*
 * Loads the game's feed data: each method fills a path template from store.config by replacing
 * placeholders such as {{tourId}}, {{lang}} and {{matchId}}, calls FeedService and maps the
 * returned entities to domain models. Fixtures and compositions go through networkBoundResource,
 * which reads from fixtureDataSource, decides whether to fetch from the refresh flag, and saves
 * the mapped response back to it. Match details and live data are cold flows that emit Loading,
 * then one result from safeApiCall. Player of the match, season stats and domestic form are
 * suspend calls that return one Resource and turn thrown errors into Resource.Error. A missing
 * config or template gives an empty endpoint string rather than an early failure.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.network

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.FeedDataSource
import com.bradara.gaminghub.eurofantasy.business.data.source.FixtureDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.PlayerStatus
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.domestic_form.DomesticForm
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.networkBoundResource
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.MatchDetailsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.POTMPlayerEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.domestic_form.DomesticFormEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.live_score.LiveScoreEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.live.player_points.LivePlayerPointsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.season_stats.SeasonStatsEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeedService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * One instance serves both FeedDataSource and FeedRepository, so every caller shares the same
 * Store, service and mappers.
 */
@Singleton
class FeedDataSourceImpl @Inject constructor(
    internal val feedService: FeedService,
    private val dataStoreManager: PreferenceManager,
    private val fixtureDataSource: FixtureDataSource,
    private val fixtureEntityMapper: FixtureEntityMapper,
    private val compositionEntityMapper: CompositionEntityMapper,
    internal val liveScoreEntityMapper: LiveScoreEntityMapper,
    private val livePlayerPointsEntityMapper: LivePlayerPointsEntityMapper,
    internal val matchDetailsEntityMapper: MatchDetailsEntityMapper,
    private val domesticFormEMapper: DomesticFormEMapper,
    internal val store: Store,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    internal val seasonStatsEMapper: SeasonStatsEMapper,
    internal val potmPlayerEMapper: POTMPlayerEMapper,
) : FeedDataSource, FeedRepository {

    /** The tour's fixtures in the current language, from the config's fixtures feed. */
    override fun getFixtures(refresh: Boolean): Flow<Resource<List<Fixture>>> {
        val config = store.config
        // Placeholders are replaced in order; a template "fixtures/{{tourId}}/{{lang}}" with
        // tourId 5 and language "en" becomes "fixtures/5/en", then "services/feeds/fixtures/5/en".
        val path = config?.fixturesUrl?.replace("{{tourId}}", config.tourId.toString())
            ?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)
        // If config or fixturesUrl is null, the empty string is passed on as the url of the
        // two-argument overload.
        return getFixtures(refresh, path?.let { "services/feeds/$it" } ?: "")
    }

    /**
     * The statuses are a fixed local list, not fetched; flowOf emits that one list and completes.
     */
    override fun getPlayerStatuses(): Flow<List<PlayerStatus>> {
        val list = listOf(
            PlayerStatus(
                statusTransKet = "injuredPlayers",
                fallbackStatusName = "Injured players",
                key = "injuredPlayers",
                icon = R.drawable.eurofantasy_ic_injury_icon,
            ),
            PlayerStatus(
                statusTransKet = "suspended",
                fallbackStatusName = "Suspended players",
                key = "suspended",
                icon = R.drawable.eurofantasy_ic_suspended_icon,
            )
        )
        // Each status is labelled with its translation when collected.
        return flowOf(list).map { statuses ->
            statuses.map { it.copy(label = store.getTranslation(it.statusTransKet) { it.fallbackStatusName }) }
        }
    }

    override fun getCompositions(
        refresh: Boolean,
        config: Config
    ): Flow<Resource<Map<String, Composition?>>> {
        // This uses the config passed in by the caller, not store.config, for both compositionUrl
        // and tourId.
        return networkBoundResource(
            ioDispatcher = ioDispatcher,
            query = { fixtureDataSource.getCompositions() },
            shouldFetch = { refresh },
            fetch = {
                feedService.getCompositions(
                    "services/feeds/" + config.compositionUrl?.replace("{{tourId}}", config.tourId.toString())
                )
            },
            saveFetchResult = { response ->
                fixtureDataSource.saveCompositions(
                    response.data?.value?.composition.orEmpty()
                        .mapValues { (_, entity) -> compositionEntityMapper.toDomain(entity) }
                )
            }
        )
    }

    override suspend fun getPlayerOfTheMatchByMd(
        dateId: String,
        matchDayId: Int,
        getLanguage: String
    ): Resource<List<POTMPlayer>?> {
        return try {
            val config = store.config
            // The {{tourId}} slot is filled with dateId, not config.tourId, and no
            // "services/feeds/" prefix is added; a template "{{tourId}}/{{lang}}/{{MDID}}" with
            // dateId "12", language "en" and matchDayId 3 gives "12/en/3".
            val apiEndpoint = config?.playerOfTheMatchURL
                ?.replace("{{tourId}}", dateId)
                ?.replace("{{lang}}", getLanguage)
                ?.replace("{{MDID}}", matchDayId.toString())
                ?: ""

            // The request runs on the IO dispatcher, and getResource maps the payload by
            // converting each entity with potmPlayerEMapper.
            safeApiCall(ioDispatcher) {
                feedService.getPlayerOfTheMatchByMd(apiEndpoint)
            }.getResource { it.map(potmPlayerEMapper::toDomain) }
        } catch (e: Throwable) {
            Resource.Error(e, emptyList())
        }
    }

    override fun getMatchDetails(
        matchId: String, language: String
    ): Flow<Resource<MatchDetail?>> {
        return flow {
            // Loading goes out before the config is read or the request starts, so collectors see
            // it first.
            emit(Resource.Loading())

            val config = store.config
            val matchDetailsUrl = config?.matchDetailsUrl
            // Both the config and its matchDetailsUrl are needed; if either is null the endpoint
            // falls back to the empty string.
            val path = if (config != null && matchDetailsUrl != null) {
                matchDetailsUrl.replace("{{tourId}}", config.tourId.toString())
                    .replace("{{matchId}}", matchId)
                    .replace("{{lang}}", language)
            } else {
                null
            }
            val apiEndpoint = path?.let { "services/feeds/$it" } ?: ""

            safeApiCall(ioDispatcher) {
                feedService.getMatchDetails(apiEndpoint)
            }.getResource { matchDetailsEntityMapper.toDomain(it) }.also { emit(it) }
        }
    }

    /**
     * The url is used exactly as given; callers must supply the full feed path, including any
     * "services/feeds/" prefix.
     */
    override fun getFixtures(
        refresh: Boolean, url: String
    ): Flow<Resource<List<Fixture>>> {
        return networkBoundResource(
            ioDispatcher = ioDispatcher,
            query = { fixtureDataSource.getFixtures() },
            shouldFetch = { refresh },
            fetch = { feedService.getFixtures(url) },
            saveFetchResult = { fixtureDataSource.saveFixtures(it.data?.value.orEmpty().map(fixtureEntityMapper::toDomain)) }
        )
    }

    override fun getLivePlayerPoints(): Flow<Resource<LivePlayerPoints>> {
        return flow {
            emit(Resource.Loading())
            val config = store.config
            val playerScoring = config?.playerScoring
            // Only {{tourId}} is replaced here, so the player scoring feed is per tour and not per
            // match.
            val path = if (config != null && playerScoring != null) {
                playerScoring.replace("{{tourId}}", config.tourId.toString())
            } else {
                null
            }
            val apiEndpoint = path?.let { "services/feeds/$it" } ?: ""
            safeApiCall(ioDispatcher) {
                feedService.getLivePlayerPoints(apiEndpoint)
            }.getResource { livePlayerPointsEntityMapper.toDomain(it) }.also { emit(it) }
        }
    }

    override fun getLiveScores(matchId: String): Flow<Resource<LiveScore>> {
        return flow {
            emit(Resource.Loading())
            val config = store.config
            val matchScoring = config?.matchScoring
            // Both {{tourId}} and {{matchId}} are replaced, so each match has its own scores
            // endpoint.
            val path = if (config != null && matchScoring != null) {
                matchScoring.replace("{{tourId}}", config.tourId.toString())
                    .replace("{{matchId}}", matchId)
            } else {
                null
            }
            val apiEndpoint = path?.let { "services/feeds/$it" } ?: ""
            safeApiCall(ioDispatcher) {
                feedService.getLiveScores(apiEndpoint)
            }.getResource { liveScoreEntityMapper.toDomain(it) }.also { emit(it) }
        }
    }

    override suspend fun getSeasonStats(
        dateId: String,
        getLanguage: String
    ): Resource<List<SeasonStats>?> {
        return try {
            val config = store.config
            // As with player of the match, dateId fills {{tourId}} and the path gets no
            // "services/feeds/" prefix.
            val path = config?.seasonStatsUrl?.replace("{{tourId}}", dateId)
                ?.replace("{{lang}}", getLanguage) ?: ""
            safeApiCall(ioDispatcher) {
                feedService.getSeasonStats(path)
            }.getResource { it.map(seasonStatsEMapper::toDomain) }
        } catch (e: Throwable) {
            Resource.Error(e, emptyList())
        }
    }

    /**
     * Unlike the other overload, this emits no Loading and uses the url verbatim, so the flow
     * yields only the single result.
     */
    override fun getLivePlayerPoints(url: String): Flow<Resource<LivePlayerPoints>> {
        return flow {
            safeApiCall(ioDispatcher) {
                feedService.getLivePlayerPoints(url)
            }.getResource { livePlayerPointsEntityMapper.toDomain(it) }.also { emit(it) }
        }
    }

    override suspend fun getDomesticFormDetails(
        tourId: String,
        clutchId: String,
        language: String
    ): Resource<List<DomesticForm>?> {
        return try {
            val feedUrl = store.config?.feedUrl
            // clutchId fills the {{playerId}} placeholder.
            val formPath = store.config?.domesticFormUrl
                ?.replace("{{tourId}}", tourId)
                ?.replace("{{playerId}}", clutchId)
            // The base feedUrl is prepended instead of "services/feeds/"; "base/" plus "form/7/9"
            // gives "base/form/7/9", and if either part is null the url is empty.
            val url = if (feedUrl != null && formPath != null) feedUrl + formPath else ""
            safeApiCall(ioDispatcher) { feedService.getDomesticFormDetails(url) }
                .getResource { it.map(domesticFormEMapper::toDomain) }
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
