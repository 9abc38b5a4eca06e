/*
 * Builds the display model for one match-day tab from a fixture. The model holds a translated
 * label, a subtitle chosen from the state of that match day in the game day's details, the
 * match-day id, and whether it is the current match day. When a leaderboard user's bundle is
 * passed, the subtitle and the current-day check follow that user's view. Otherwise they follow
 * the signed-in user's own team and the store's current match day id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.framework.helper.date.CalendarUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.OtherUserLeaderboardItemBundle
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter

import javax.inject.Inject

class FixtureToMatchDayUiModelMapper @Inject constructor() {
    fun toMatchDayUiModel(
        store: Store,
        fixture: Fixture,
        gameDay: GameDay?,
        pointsRestored: Int,
        userBundle: OtherUserLeaderboardItemBundle? = null,
        playerViewTextFormatter: PlayerViewTextFormatter,
    ): MatchDayUiModel =
        with(fixture) {
            // The order of these keys decides which match day counts as first in the current-day
            // check below.
            val setOfKeys = gameDay?.mdDetails?.keys
            // Details are keyed by the id's text. A null mdId gives the key "null".
            val matchDayDetail = gameDay?.mdDetails?.get(mdId.toString())
            // The label key is "md" followed by the id, so mdId 3 gives "md3".
            val matchDayText = store.getTranslation(String.format("%s%s", "md", mdId.toString()))

            // Used for users from Leaderboard - Leaderboard shows match play data
            val matchPlay =
                when (matchDayDetail?.mds) {
                    // In the transfer state the own team shows a prompt to make transfers, while a
                    // leaderboard user sees the first match's day and short month instead.
                    FixtureStates.TRANSFER.value -> {
                        if (userBundle == null) {
                            store.getTranslation("makeTransfersLabel")
                        } else {
                            match?.firstOrNull()?.dateTimeLocalWithOffset?.let {
                                CalendarUtils.convertDateStringToSpecifiedDateString(it, dateFormat = "MM/dd/yyyy HH:mm:ss", requiredDateFormat = "d MMM")
                            } ?: "-"
                        }
                    }

                    FixtureStates.LIVE.value -> {
                        // Points are truncated, then restored points are added. For example, pts
                        // 40.7 with 2 restored gives 42, shown as "42" plus the label picked by
                        // getPtsTransKey(42.0).
                        val totalPoints = (matchDayDetail.pts?.toInt() ?: 0) + pointsRestored

                        "%s %s".format(totalPoints, store.getTranslation(getPtsTransKey(totalPoints.toDouble())) { "pts" })
                    }

                    FixtureStates.VIEWPOINT.value -> {
                        playerViewTextFormatter.formatPtsString(matchDayDetail.pts?.toFloat() ?: 0f)
                    }

                    // Substitution shows formatted points the same way as the viewpoint state,
                    // with missing points taken as 0.
                    FixtureStates.SUBSTITUTION.value -> {
                        if (userBundle != null) {
                            playerViewTextFormatter.formatPtsString(matchDayDetail.pts?.toFloat() ?: 0f)
                        } else {
                            playerViewTextFormatter.formatPtsString(matchDayDetail.pts?.toFloat() ?: 0f)
                        }
                    }

                    else -> {
                        // Any other state, including a missing detail, shows the first match's
                        // date, or "-" when there is no match or date.
                        match?.firstOrNull()?.dateTimeLocalWithOffset?.let {
                            CalendarUtils.convertDateStringToSpecifiedDateString(it, dateFormat = "MM/dd/yyyy HH:mm:ss", requiredDateFormat = "d MMM")
                        } ?: "-"
                    }
                }

            val matchDayId = mdId ?: 0

            // Used for users from leaderboard - leaderboard shows current md data for the same
            val isCurrentMatchDayId =
                userBundle?.let { userLeaderboardBundle ->
                    val firstMatchDayId = setOfKeys?.firstOrNull()?.toIntOrNull()
                    // The bundle's match day is used only when it is among the game day's details and is not a phase
                    (if (setOfKeys?.contains(userLeaderboardBundle.mdId.toString()) == true && !userLeaderboardBundle.isPhase) {
                        userLeaderboardBundle.mdId
                    } else {
                        firstMatchDayId
                    }) == mdId
                } ?: run {
                    // Without a bundle, the fixture is current when it matches the store's current
                    // match day id.
                    store.currentMatchDayId.value == mdId
                }

            MatchDayUiModel(
                matchDayLabel = matchDayText,
                subTitle = matchPlay,
                matchDayDetail = matchDayDetail,
                fixture = fixture,
                matchDay = matchDayId,
                isCurrentMatchDay = isCurrentMatchDayId,
            )
        }
}
