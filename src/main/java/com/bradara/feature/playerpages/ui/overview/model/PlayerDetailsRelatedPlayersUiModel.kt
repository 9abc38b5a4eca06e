/*
 * Holds the list of related players for the player overview.
 */
package com.bradara.feature.playerpages.ui.overview.model

data class PlayerDetailsRelatedPlayersUiModel(
    val relatedPlayers: List<RelatedPlayer>
) : PlayerDetailsOverviewUiModel()
