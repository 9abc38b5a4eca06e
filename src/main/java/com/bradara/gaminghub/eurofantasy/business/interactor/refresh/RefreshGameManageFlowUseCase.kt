/*
 * Fetches constraints and fixtures from the API in parallel on the IO dispatcher and, only if both
 * arrive, replaces their cached copies. For a logged-in user with a stored profile, it then loads
 * game days and saves them to preferences. The caller gets Success or Failure; Failure means
 * missing feed data or a game-days load that did not succeed.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.refresh

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class RefreshGameManageFlowUseCase @Inject constructor(
    private val store: Store,
    private val apiHelper: ApiHelper,
    private val preferenceManager: PreferenceManager,
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val constraintsCacheDataSource: ConstraintsCacheDataSource,
    private val gameplayRepository: GameplayRepository
) {

    /**
     * Each early return leaves the steps after it undone. A logged-out user, or one with no stored
     * profile, ends with Success once the fixtures are cached.
     */
    suspend operator fun invoke(): UseCaseResult = withContext(Dispatchers.IO) {
        val config = store.config
        // Both async blocks run at the same time inside this scope. If either one throws, the
        // whole call fails instead of returning a result.
        val deferredConstraints = async {
            // The match is case-sensitive. For example, "c/{{tourId}}.json" with tourId 7 becomes
            // "c/7.json" and is requested as "services/feeds/c/7.json".
            val url = config?.constraintsUrl?.let { url ->
                url.replace("{{tourId}}", config.tourId.toString(), false)
            }
            apiHelper.getConstraints("services/feeds/" + url)
        }
        val deferredFixtures = async {
            val url =
                config?.fixturesUrl?.let { url ->
                    url.replace("{{tourId}}", config.tourId.toString(), false)
                        .replace("{{lang}}", FantasyGamingHubConstant.languageCode)
                }
            // With no config or no fixtures URL, an empty path is passed instead of the feed
            // prefix.
            apiHelper.getFixtures(url?.let { "services/feeds/$it" } ?: "")
        }

        val constraints = deferredConstraints.await()
        val fixtures = deferredFixtures.await()

        // An empty fixtures list counts as failure, the same as a null one. In that case the
        // existing cache is left untouched.
        if(!fixtures.isNullOrEmpty() && constraints != null) {
            storeConstraintAndFixtureIntoDB(constraints, fixtures)
        } else {
            return@withContext UseCaseResult.Failure
        }

        // If not logged in, we have our fixtures. We can complete here
        if (!FantasyGamingHubAuthManager.isLoggedIn) return@withContext UseCaseResult.Success

        // If we can't find a user profile, bail, return success since we have the fixtures information
        preferenceManager.user.firstOrNull() ?: return@withContext UseCaseResult.Success

        // If the gameDays api cannot be retrieved, bail and return failure because we cannot move on
        // to game days
        val gameDaysState =
            gameplayRepository.getGameDays(true).first { status ->
                status !is Resource.Loading
            }

        // Loading emissions are skipped above, so any other non-Success state here means the
        // game-days load did not succeed.
        if (gameDaysState !is Resource.Success) {
            return@withContext UseCaseResult.Failure
        }

        // If game days api is successful, update our game days logic. Success
        val gameDay = gameDaysState.data

        // Live player points are cleared only when a game day is known and is not live. A null
        // game day clears nothing.
        if (gameDay != null && !gameDay.isLive()) {
            preferenceManager.removeLivePlayerPoint(true)
        }

        gameDay?.let {
            preferenceManager.setGameDaysData(it)
        }

        UseCaseResult.Success
    }

    /**
     * Each cache is cleared before the insert, so it holds only the newest set. The constraints
     * step runs before the fixtures step.
     */
    private suspend fun storeConstraintAndFixtureIntoDB(
        constraints: Constraints,
        fixtures: List<Fixture>
    ) {
        // Store the Constraints in the cache
        constraintsCacheDataSource.delete()
        constraintsCacheDataSource.insert(constraints)
        // Delete old fixtures data from database and store the latest one
        fixtureCacheDataSource.deleteAllFixtures()
        fixtureCacheDataSource.insertFixtures(fixtures)
    }

    /**
     * Neither outcome carries data. Callers read the refreshed data from the caches and
     * preferences.
     */
    sealed class UseCaseResult {
        object Success : UseCaseResult()
        object Failure : UseCaseResult()
    }
}
