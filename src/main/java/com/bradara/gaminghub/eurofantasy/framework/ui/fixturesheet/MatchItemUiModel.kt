package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchLink
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.MatchStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.ScoreUi

/**
 * The rows of a match day's fixture list: a match, a date header, and the substitution or
 * transfer window before a game day.
 */
sealed class MatchItemUiModel(val type: FixtureItemUiType) {

    /** A match; [goalEvent] holds once whether a goal fell since the list was last mapped. */
    data class MatchItem(
        val mdId: Int = 0,
        val match: Match,
        val goalEvent: Event<Boolean> = Event(false),
        val matchStatus: MatchStatus? = null,
        val matchBuildUpUrl: String = "",
        val matchLineUpUrl: String = "",
        val scoreUi: ScoreUi,
        val matchLink: MatchLink = MatchLink.NoLink,
        val aggregateScore: String? = null,
    ) : MatchItemUiModel(FixtureItemUiType.MATCH_ITEM)

    data class MatchDateItem(val date: String) :
        MatchItemUiModel(FixtureItemUiType.MATCH_DATE_TIME_ITEM)

    data class TransferWindowItem(val title: String, val deadlineDateTime: String) :
        MatchItemUiModel(FixtureItemUiType.TRANS_WINDOW_ITEM)

    data class SubstitutionWindowItem(val title: String, val deadlineDateTime: String) :
        MatchItemUiModel(FixtureItemUiType.SUBS_WINDOW_ITEM)
}
