/*
 * Row models for a match's stats list; each subclass fixes its own view type, so a list can pick a
 * layout per row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Player

/**
 * Callers never pass viewType. ManOfTheMatch holds a single player, while OtherStat splits its
 * players into home and away lists.
 */
sealed class MatchStatsUiModel(val viewType: MatchStatsViewType) {

    data class ManOfTheMatch(val statsId: Int, val statsCode: String?, val statsName: String?, val player: Player, val bottomLabel: String) :
        MatchStatsUiModel(MatchStatsViewType.MAN_OF_THE_MATCH_VIEW_TYPE)

    data class OtherStat(val statsId: Int, val statsCode: String?, val statsName: String?,
                         @DrawableRes val iconId: Int?,
                         val homePlayers: List<Player>?,
                         val awayPlayers : List<Player>?) :
        MatchStatsUiModel(MatchStatsViewType.OTHER_STAT_VIEW_TYPE)
}
