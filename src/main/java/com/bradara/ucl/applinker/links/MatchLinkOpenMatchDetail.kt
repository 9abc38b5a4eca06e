package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.MatchDetailOpener
import com.bradara.feature.core.navigation.TabUiModel
import com.bradara.feature.core.navigation.toMatchDetailOpenerArguments
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the match [matchId] of a link and opens it in the match centre for [competitionId] (the match's own when
 * null); a match that does not load opens nothing.
 */
suspend fun MatchLinkOpenMatchDetail(
    matchRepository: Lazy<MatchRepository>,
    matchId: String,
    competitionId: String?,
    matchDetailOpener: MatchDetailOpener,
    competitionCode: String?,
    calculatedTab: TabUiModel.Tab?,
) {
    val matchWrapper = matchRepository.get().loadMatch(matchId) ?: return
    if (competitionId != null) matchWrapper.competitionId = competitionId
    withContext(Dispatchers.Main) {
        matchDetailOpener.open(matchWrapper.toMatchDetailOpenerArguments(competitionCode, calculatedTab))
    }
}
