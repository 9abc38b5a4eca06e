package com.bradara.gaminghub.eurofantasy.framework.ui.matches

/**
 * One match day's tab of the matches screen: its title, its number and its cards.
 */
data class Round(val title: String, val matchDay: Int, val matchCards: List<MatchCard>)
