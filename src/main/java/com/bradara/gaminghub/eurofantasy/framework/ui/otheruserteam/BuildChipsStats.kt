/*
 * Builds the chips section that compares how two teams have used their Wildcard and Limitless
 * chips for one matchday. Each team's status for each chip maps to a large label and an optional
 * small matchday label, using translated text with fallback copy. These labels are packed into
 * OtherUserTeamCompare rows, and only chips whose keys appear in getChipsStatValue become rows.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.OtherUserTeamCompare
import com.bradara.gaminghub.eurofantasy.business.domain.StatsItemList
import com.bradara.gaminghub.eurofantasy.business.domain.toStatsItemDefaultTitle
import com.bradara.gaminghub.eurofantasy.business.domain.toStatsItemTextWithBackground
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.LimitlessBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.WildCardStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getWildcardStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

/**
 * Of the keys in getChipsStatValue, only "stat_wildcard" and "stat_limitless" are checked; any
 * other entries are ignored.
 */
internal suspend inline fun buildChipsStats(
    myTeam: UserTeam,
    matchDayUiModel: MatchDayUiModel,
    opponentTeam: UserTeam,
    store: Store,
    getChipsStatValue: List<String>
): OtherUserTeamCompare {
    // Both teams' statuses are computed against the matchday held in matchDayUiModel, so the two
    // teams are judged for the same matchday.
    val ownWildcardStatus = myTeam.getWildcardStatus(matchDayUiModel.matchDay)
    val opponentWildcardStatus = opponentTeam.getWildcardStatus(matchDayUiModel.matchDay)
    // The three state labels are fetched once and shared by all four status mappings below; each
    // default is a zero-argument lambda from this package.
    val notPlayedYet = store.getTranslation(key = "booster_state_not_played_label", default = NotPlayedYetCopy)
    val playedLabel = store.getTranslation(key = "booster_state_played_label", default = PlayedCopy)
    val activeLabel = store.getTranslation(key = "booster_state_active_label", default = ActiveCopy)
    // Each branch yields a Pair: first is the large label, second is the small label or null.
    // NOT_AVAILABLE and AVAILABLE show the same not-played text, and both current states show the
    // active label over the live colour.
    val ownWildcardStatusTitle = when (ownWildcardStatus) {
        WildCardStatus.NOT_AVAILABLE -> notPlayedYet.toStatsItemDefaultTitle() to null
        WildCardStatus.AVAILABLE-> notPlayedYet.toStatsItemDefaultTitle() to null
        WildCardStatus.USED_IN_CURRENT, WildCardStatus.USED_IN_CURRENT_TEMP -> activeLabel.toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01, R.color.eurofantasy_live_color) to null
        // For earlier or next use, the small label is the translation of a key built from the
        // matchday the wildcard was used; for example, userWildCardMatchday 3 gives key "rd3".
        WildCardStatus.USED_IN_BEFORE, WildCardStatus.USED_IN_NEXT ->  playedLabel.toStatsItemDefaultTitle()  to store.getTranslation("rd${myTeam.userWildCardMatchday}") }

    // Same mapping as above, applied to the opponent's wildcard status and matchday.
    val opponentWildcardStatusTitle = when (opponentWildcardStatus) {
        WildCardStatus.NOT_AVAILABLE -> notPlayedYet.toStatsItemDefaultTitle() to null
        WildCardStatus.AVAILABLE-> notPlayedYet.toStatsItemDefaultTitle() to null
        WildCardStatus.USED_IN_CURRENT, WildCardStatus.USED_IN_CURRENT_TEMP -> activeLabel.toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01, R.color.eurofantasy_live_color) to null
        WildCardStatus.USED_IN_BEFORE, WildCardStatus.USED_IN_NEXT ->  playedLabel.toStatsItemDefaultTitle()  to store.getTranslation("rd${opponentTeam.userWildCardMatchday}") }

    // Limitless statuses follow the same pattern, with boosterOneMdID supplying the matchday for
    // the small label.
    val ownLimitlessBoosterStatus = myTeam.getBoosterStatus(matchDayUiModel.matchDay)
    val opponentLimitlessBoosterStatus = opponentTeam.getBoosterStatus(matchDayUiModel.matchDay)
    val ownLimitlessBoosterStatusTitle = when (ownLimitlessBoosterStatus) {
        LimitlessBoosterStatus.NOT_AVAILABLE ->notPlayedYet.toStatsItemDefaultTitle() to null
        LimitlessBoosterStatus.AVAILABLE -> notPlayedYet.toStatsItemDefaultTitle() to null
      LimitlessBoosterStatus.USED_IN_CURRENT, LimitlessBoosterStatus.USED_IN_CURRENT_TEMP ->  activeLabel.toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01, R.color.eurofantasy_live_color) to null
        LimitlessBoosterStatus.USED_IN_BEFORE, LimitlessBoosterStatus.USED_IN_NEXT -> playedLabel.toStatsItemDefaultTitle()  to store.getTranslation("rd${myTeam.boosterOneMdID}") }

    val opponentLimitlessBoosterStatusTitle = when (opponentLimitlessBoosterStatus) {
        LimitlessBoosterStatus.NOT_AVAILABLE ->notPlayedYet.toStatsItemDefaultTitle() to null
        LimitlessBoosterStatus.AVAILABLE -> notPlayedYet.toStatsItemDefaultTitle() to null
        LimitlessBoosterStatus.USED_IN_CURRENT, LimitlessBoosterStatus.USED_IN_CURRENT_TEMP ->  activeLabel.toStatsItemTextWithBackground(R.color.eurofantasy_neutral_text_01, R.color.eurofantasy_live_color) to null
        LimitlessBoosterStatus.USED_IN_BEFORE, LimitlessBoosterStatus.USED_IN_NEXT -> playedLabel.toStatsItemDefaultTitle()  to store.getTranslation("rd${opponentTeam.boosterOneMdID}") }
    // listOfNotNull drops the null for each chip that is not requested, so rows always come
    // wildcard first and then limitless, whatever the order of getChipsStatValue. An empty list
    // gives no rows, but the section title is still set. All statuses above are computed even for
    // chips left out.
    return OtherUserTeamCompare(
        title = store.getTranslation(
            key = "cardChipsStats",
            default = ChipsStatsChipsLabel
        ), statsItem = listOfNotNull(
            if (getChipsStatValue.contains("stat_wildcard"))
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        key = "stat_wildcard",
                        default = ChipsStatsWildcardLabel
                    ),
                    youLargeLabel = ownWildcardStatusTitle.first,
                    youSmallLabel = ownWildcardStatusTitle.second,

                    opponentLargeLabel = opponentWildcardStatusTitle.first,
                    opponentSmallLabel = opponentWildcardStatusTitle.second

                )
            else null,
            if (getChipsStatValue.contains("stat_limitless"))
                StatsItemList(
                    statsTypeLabel = store.getTranslation(
                        key = "stat_limitless",
                        default = ChipsStatsLimitlessLabel
                    ),
                    youLargeLabel = ownLimitlessBoosterStatusTitle.first,
                    youSmallLabel = ownLimitlessBoosterStatusTitle.second,

                    opponentLargeLabel = opponentLimitlessBoosterStatusTitle.first,
                    opponentSmallLabel = opponentLimitlessBoosterStatusTitle.second

                )
            else null
        )
    )
}
