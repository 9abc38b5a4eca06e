/*
 * Turns cached fixtures and stored game-day data into game-state values. `init()` starts three
 * collectors on one Main-dispatcher scope: one combines game days with fixtures to set
 * `isPreTour`, one scans fixtures for `latestLeaderboardGameDayId`, and one copies game days into
 * `gameDays`. `clear()` stops all three, and `init()` can start them again.
 */
package com.bradara.gaminghub.eurofantasy.business

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GameStateImpl @Inject constructor(
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val preferenceManager: PreferenceManager
) : GameState {

    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private val gameDay = MutableStateFlow<GameDay?>(null)
    override var isPreTour: Boolean = false
        private set
    override var latestLeaderboardGameDayId: Int = 0
        private set
    override val isEot: Boolean = false

    override val gameDays: StateFlow<GameDay?> = gameDay

    override fun clear() {
        // Only the child jobs are cancelled, so the scope stays active and a later `init()` can
        // launch on it again.
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun init() {
        preferenceManager
            .gameDaysData
            .combine(fixtureCacheDataSource.getAllFixtures()) { gameDay, fixtures ->
                (fixtures ?: listOf()).map {
                    // Each fixture is paired with the matchday detail keyed by its `mdId` as a
                    // string; the pair's second value is null when no such key exists.
                    it to gameDay?.mdDetails?.get(it.mdId.toString())
                }
            }
            .onEach {
                // Only the first fixture's first match is checked; an empty list gives null here.
                val fixtureOne = it.firstOrNull()?.first?.match?.firstOrNull()

                // True if that match has `mId` -1, or its status equals the TRANSFER value, or the
                // first fixture's matchday state is TRANSFER; with no fixtures every check fails,
                // so the result is false.
                isPreTour = if (fixtureOne?.mId == -1) {
                    true
                } else {
                    if (fixtureOne?.matchStatus == FixtureStates.TRANSFER.value.toString()) {
                        true
                    } else {
                        it.firstOrNull()?.second?.getFixtureState() == FixtureStates.TRANSFER
                    }
                }
            }
            .launchIn(coroutineScope)

        // Takes the last distinct `mdId` in list order, not the largest. Example: leaderboard
        // fixtures with mdIds 1, 1, 2 give 2; a negative result or no match gives 0.
        fixtureCacheDataSource.getAllFixtures()
            .onEach { fixtures ->
                latestLeaderboardGameDayId = fixtures
                    ?.filter { it.showLeaderboards == 1 }
                    ?.mapNotNull { it.mdId }
                    ?.distinct()
                    ?.lastOrNull()
                    ?.takeIf { it >= 0 }
                    ?: 0
            }
            .launchIn(coroutineScope)

        preferenceManager
            .gameDaysData
            .onEach {
                gameDay.value = it
            }.launchIn(coroutineScope)
    }
}
