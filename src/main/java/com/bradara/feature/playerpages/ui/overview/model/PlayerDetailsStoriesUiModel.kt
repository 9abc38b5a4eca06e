/*
 * Holds the list of player stories for the player overview.
 */
package com.bradara.feature.playerpages.ui.overview.model

data class PlayerDetailsStoriesUiModel(
    val playerStories: List<PlayerStory>,
) : PlayerDetailsOverviewUiModel()
