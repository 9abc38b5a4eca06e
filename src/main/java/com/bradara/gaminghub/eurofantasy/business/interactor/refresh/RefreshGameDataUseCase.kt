/*
 * Refreshes tour constraints and fixtures from remote feeds into the local caches, then reloads
 * game days for a logged-in user and reports one success-or-failure result. invoke starts both
 * feed requests in parallel on the IO dispatcher, waits for both, writes them to the caches, and
 * only then fetches game days. The result is Success only when fixtures are non-empty, constraints
 * arrived, and the game-day step did not fail.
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
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class RefreshGameDataUseCase @Inject constructor(
    private val store: Store,
    private val apiHelper: ApiHelper,
    private val preferenceManager: PreferenceManager,
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val constraintsCacheDataSource: ConstraintsCacheDataSource,
    private val gameplayRepository: GameplayRepository
) {

    /**
     * Outcome of invoke; callers learn nothing about which step failed.
     */
    sealed class UseCaseResult {
        object Success : UseCaseResult()
        object Failure : UseCaseResult()
    }

    /**
     * Returns true when there is nothing to fetch (not logged in or no stored user); otherwise
     * true only if the first non-loading game-day result is a Resource.Success, and false when no
     * such result arrives.
     */
    private suspend fun fetchAndStoreGameDayIfLoggedIn(): Boolean {
        if (!FantasyGamingHubAuthManager.isLoggedIn) return true
        val user = preferenceManager.user.first() ?: return true
        val gameDayResult = gameplayRepository.getGameDays(true)
            .firstOrNullNonLoading()

        // Without data the step still reports success or failure from the result type, and live
        // player points are left untouched.
        val gameDay = gameDayResult?.data ?: return gameDayResult is Resource.Success
        val anyLiveOrPlaying = gameDay.mdDetails.values.any { it.isLive() }
        // Live player points are only kept while some matchday is live
        if (!anyLiveOrPlaying) {
            preferenceManager.removeLivePlayerPoint(true)
        }
        return gameDayResult is Resource.Success
    }

    /**
     * A null constraints value keeps the cached copy, but fixtures are always replaced, so an
     * empty list clears the fixture cache.
     */
    private suspend fun storeConstraintAndFixtureIntoDB(
        constraints: Constraints?,
        fixtures: List<Fixture>
    ) {
        constraints?.let {
            constraintsCacheDataSource.delete()
            constraintsCacheDataSource.insert(it)
        }
        fixtureCacheDataSource.deleteAllFixtures()
        fixtureCacheDataSource.insertFixtures(fixtures)
    }

    suspend operator fun invoke(): UseCaseResult = withContext(Dispatchers.IO) {
        val config = store.config
        val lang = FantasyGamingHubConstant.languageCode

        // The {{tourId}} placeholder is replaced case-sensitively, e.g. "c/{{tourId}}.json" with
        // tourId 7 becomes "services/feeds/c/7.json".
        val constraintsDeferred = async {
            apiHelper.getConstraints(
                config?.constraintsUrl
                    ?.let { it.replace("{{tourId}}", config.tourId.toString(), false) }
                    .let { "services/feeds/$it" }
            )
        }

        // Built like the constraints path, and {{lang}} is also replaced by the current language
        // code.
        val fixturesDeferred = async {
            apiHelper.getFixtures(
                config?.fixturesUrl
                    ?.let { it.replace("{{tourId}}", config.tourId.toString(), false) }
                    ?.replace("{{lang}}", lang)
                    .let { "services/feeds/$it" }
            )
        }

        val constraints = constraintsDeferred.await()
        // A null fixture response counts as empty, which clears the cached fixtures below and
        // makes the result Failure.
        val fixtures = fixturesDeferred.await().orEmpty()

        storeConstraintAndFixtureIntoDB(constraints, fixtures)

        // Runs after the cache writes, so the caches are updated even when this step fails.
        val gameDayFetched = fetchAndStoreGameDayIfLoggedIn()
        if (gameDayFetched && fixtures.isNotEmpty() && constraints != null)
            UseCaseResult.Success
        else
            UseCaseResult.Failure
    }
}
