package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.injectLivePoint
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.isMatchDayPosted
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A match day's play state from its fixture and the live scores: live while one of its matches
 * is; its last game day live while a match of that day is still to finish; the points in
 * calculation while it is the current match day, every match has finished and the scores are not all
 * posted yet. No fixture gives null.
 */
class GetGamePlayState @Inject constructor(
    private val preferenceManager: PreferenceManager,
) {
    operator fun invoke(fixture: Fixture?): Flow<GamePlayState?> =
        preferenceManager.livePlayerPoint.map { livePoints ->
            fixture ?: return@map null
            val matches = fixture.injectLivePoint(livePoints).match.orEmpty()
            val status = { m: Match -> m.matchStatus?.toIntOrNull() }
            val lastGdId = matches.mapNotNull { it.gdId }.maxOrNull()
            val allFinished = matches.isNotEmpty() && matches.all { status(it) == MatchStatusEnum.IS_FINISHED.value }
            GamePlayState(
                isLastGDLive = matches.any { it.gdId == lastGdId && status(it) != MatchStatusEnum.IS_FINISHED.value },
                isPointCalculationInProgress = fixture.mdIsCurrent == 1 && allFinished && !listOf(fixture).isMatchDayPosted(fixture.mdId, livePoints),
                isLive = matches.any { status(it) == MatchStatusEnum.IS_LOCK.value },
            )
        }
}
