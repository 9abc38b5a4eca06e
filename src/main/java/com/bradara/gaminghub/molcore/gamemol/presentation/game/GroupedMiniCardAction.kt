/*
 * Turns a click into one of three actions: moving a selection index, moving a booster index, or
 * logging a grouped mini match card click and opening that match. Two public constructors fill a
 * private one. The match constructor fixes the kind. The other lets the caller pick the kind and
 * passes a MutableState<Int> as the payload. Calling the instance checks the kind once and casts
 * the payload to the type that branch needs.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.compose.runtime.MutableState

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.ui.card.matchgroup.buildMatchDestination
import com.bradara.android.core.util.CardTrackingModelFactory
import com.bradara.feature.core.tracking.TrackingNamingHelper
import com.bradara.feature.core.tracking.card.CardClickTracker
import com.bradara.feature.core.tracking.card.CardTrackingModel
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.updateBoosterIndex

/**
 * Click action shared by the booster selectors and the grouped mini match card;
 * [kind] selects which handler runs.
 */
class GroupedMiniCardAction private constructor(val kind: Int, val isHome: Boolean, val position: Int, val payload: Any) : () -> Any
{
    // Fixes kind to 2, so invoke takes the match branch with this MatchWrapper as its payload.
    constructor(selectedMatch: MatchWrapper, isHome: Boolean, position: Int) : this(2, isHome, position, selectedMatch)
    // The caller chooses the kind: 0 runs updateSelectedIndex and 1 runs updateBoosterIndex, both
    // working on the given state.
    constructor(isHome: Boolean, position: Int, isTeamSelected: MutableState<Int>, kind: Int) : this(kind, isHome, position, isTeamSelected)

    // The payload is stored as Any, so each branch has to cast it back.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any = when (kind) {
        0 -> updateSelectedIndex(
            isHome,
            position,
            payload as MutableState<Int>,
        )
        1 -> updateBoosterIndex(
            isHome,
            position,
            payload as MutableState<Int>,
        )
        else -> {
            val selectedMatch = payload as MatchWrapper
            val match = selectedMatch.match
            val matchId = match.id
            val homeTeamInternationalName = match.homeTeam.internationalName
            val awayTeamInternationalName = match.awayTeam.internationalName
            val teams = TrackingNamingHelper.joinTeamNames(homeTeamInternationalName, awayTeamInternationalName, "-")
            // The card label is "Suspensions - " followed by the joined home and away names, and
            // the competition id comes from the shared factory.
            val builder = CardTrackingModel.Builder(
                "Suspensions - $teams",
                "match grouped mini card",
                CardTrackingModelFactory.competition.competitionId
            )
            builder.matchId = matchId
            builder.teamSide = if (isHome) "home" else "away"
            builder.position = position
            CardClickTracker.track(builder.build())
            // Navigation runs only after the click has been tracked.
            UefaCoreConfiguration.getInstance().navigation.navigator().navigate(
                buildMatchDestination(selectedMatch)
            )
            Unit
        }
    }
}
