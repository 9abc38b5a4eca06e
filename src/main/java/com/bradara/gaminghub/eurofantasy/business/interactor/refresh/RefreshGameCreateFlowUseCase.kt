/*
 * Fetches constraints, players, teams and fixtures for the game creation flow, then replaces the
 * local cache with them if the required data arrived. invoke runs on Dispatchers.Default.
 * Constraints are fetched and awaited first, because the players request needs their matchdayId.
 * Players, teams and fixtures then load concurrently. Only when players and teams are Success and
 * fixtures are non-empty does saveDataIntoDatabase run; otherwise Failure is returned and the
 * cache is left as it was.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.refresh

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.TeamCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.TeamRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.PlayersDataSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RefreshGameCreateFlowUseCase @Inject constructor(
    private val store: Store,
    private val apiHelper: ApiHelper,
    private val preferenceManager: PreferenceManager,
    private val playersDataSource: PlayersDataSource,
    private val feedRepository: FeedRepository,
    private val teamRepository: TeamRepository,
    private val constraintsCacheDataSource: ConstraintsCacheDataSource,
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val playerCacheDataSource: PlayerCacheDataSource,
    private val teamCacheDataSource: TeamCacheDataSource,
) {
    /**
     * Outcome of invoke, with no payload, since fetched data reaches callers only through the
     * cache.
     */
    sealed class UseCaseResult {
        object Success : UseCaseResult()
        object Failure : UseCaseResult()
    }

    /**
     * Each table is cleared before its insert, so it holds only the latest fetch. A null fixtures,
     * players or teams list still clears its table and inserts an empty list, but null constraints
     * leave the stored constraints untouched.
     */
    private suspend fun saveDataIntoDatabase(
        constraints: Constraints?,
        fixtures: List<Fixture>?,
        playerList: List<Player>?,
        teams: List<Team>?
    ) {
        constraints?.let {
            constraintsCacheDataSource.delete()
            constraintsCacheDataSource.insert(it)
        }
        fixtureCacheDataSource.deleteAllFixtures()
        fixtureCacheDataSource.insertFixtures(fixtures ?: emptyList())
        playerCacheDataSource.deleteAllPlayers()
        playerCacheDataSource.insertPlayers(playerList ?: emptyList())
        teamCacheDataSource.deleteAll()
        teamCacheDataSource.insertAll(teams ?: emptyList())
    }


    private fun storeDataIntoDatabase() {
    }

    suspend operator fun invoke(): UseCaseResult = withContext(Dispatchers.Default) {
        val config = store.config
        val constraints = async {
            val url = config?.constraintsUrl
            // Substitutes tourId for the {{tourId}} placeholder, matched case-sensitively because
            // ignoreCase is false.
            val endpoint = "services/feeds/${url?.let {
                it.replace("{{tourId}}", config.tourId.toString(), false)
            }}"
            apiHelper.getConstraints(endpoint)
        }.await()

        // Filtering out Loading lets the later first() skip progress states and take the first
        // settled result.
        val playersDeferred =  async {
            // Falls back to gameweek 0 when constraints or their matchdayId is null.
            val gameweekId = constraints?.matchdayId ?: 0
            playersDataSource.getAllPlayers(
                gameweekId,
                store.config?.TOURID.toString(),
                true
            ).filter {  res -> res !is Resource.Loading }
        }

        val teamsDeferred = async {
            teamRepository.getTeams(true).filter { res -> res !is Resource.Loading }
        }

        val fixturesDeferred = async {
            val url = config?.fixturesUrl
            // Fills both the {{tourId}} and {{lang}} placeholders, the latter with the app's
            // language code.
            val endpoint =
                "services/feeds/${
                    url?.let { it.replace("{{tourId}}", config.tourId.toString(), false) }?.replace(
                        "{{lang}}",
                        FantasyGamingHubConstant.languageCode,
                        false
                    )
                }"
            apiHelper.getFixtures(
                endpoint
            )
        }

        // first() suspends until the first non-Loading emission. For example, Loading followed by
        // Success yields Success, while Loading followed by an error yields that error and leads
        // to Failure below.
        val players = playersDeferred.await().first()
        val teams = teamsDeferred.await().first()
        val fixtures = fixturesDeferred.await()

        // Constraints are not checked here, so a null constraints result can still produce
        // Success, with the stored constraints kept.
        if (players !is Resource.Success || teams !is Resource.Success || fixtures.isNullOrEmpty()) {
            UseCaseResult.Failure
        } else {
            saveDataIntoDatabase(
                constraints = constraints,
                fixtures = fixtures,
                playerList = players.data,
                teams = teams.data
            )
            UseCaseResult.Success
        }
    }
}
