/*
 * Holds parcelable matchday stats cards: a sealed base carries the title, optional indicator
 * colour and label, and card id, while a players card and a team card each keep a full list but
 * expose only a leading slice for display.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.md_stats.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LeagueMDStatsCardUiModel(
    open val title: String,
    @ColorRes open val bottomIndicatorColor: Int? = null,
    open val bottomIndicatorLabel: String? = null,
    open val cardId: String,
) : Parcelable {

    @Parcelize
    data class MDPlayersStatCardUiModel(
        override val title: String,
        @ColorRes override val bottomIndicatorColor: Int?,
        override val bottomIndicatorLabel: String?,
        val players: List<PlayerLeagueStatsItem>,
        override val cardId: String,
    ) : LeagueMDStatsCardUiModel(
        title,
        bottomIndicatorColor,
        bottomIndicatorLabel,
        cardId,
    ) {
        /**
         * Keeps list order and returns at most three players; shorter lists, including empty ones,
         * come back whole.
         */
        fun getPlayersToBeDisplayed(): List<PlayerLeagueStatsItem> {
            return players.take(3)
        }
    }

    /**
     * Team cards never set an indicator colour; the base always receives null.
     */
    @Parcelize
    data class MDTeamStatCardUiModel(
        override val title: String,
        override val bottomIndicatorLabel: String?,
        val teams: List<TeamLeagueStatsItem>,
        override val cardId: String,
    ) : LeagueMDStatsCardUiModel(
        title,
        null,
        bottomIndicatorLabel,
        cardId,
    ) {
        /**
         * Returns at most the first four teams in list order, so six teams give the first four.
         */
        fun getTeamsToBeDisplayed(): List<TeamLeagueStatsItem> {
            return teams.take(4)
        }
    }

}
