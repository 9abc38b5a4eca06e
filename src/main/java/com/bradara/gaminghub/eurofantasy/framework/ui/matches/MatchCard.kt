/*
 * Items shown in a matches list, either a date-time header or a titled group of matches that
 * carries a window type.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

sealed class MatchCard {
    data class DateTimeCard(val dateTimeString: String) : MatchCard()
    data class GDMatchesCard(
        val cardTitle: String,
        val windowType: WindowType,
        val matches: List<MatchItemUiModel.MatchItem>
    ) : MatchCard()
}
