/*
 * Chooses the feature card from a user scenario code and a tournament scenario code, builds the
 * tracking bundle for the overview card, and maps stored view type integers back to cards. The
 * checks in getCardToShow run in a fixed order and the first match returns, so reordering them
 * changes the result.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config

fun getCardToShow(utCode: String, trCode: String): CardType {
    // Post-tournament and on-hold codes win over every user code.
    when (trCode) {
        CardScenarioCode.POST_TOURNAMENT.value,
        CardScenarioCode.ON_HOLD.value -> return CardType.END_OF_SEASON
    }
    if (utCode == UserScenarioCode.LIVE.value && (trCode == CardScenarioCode.LIVE.value ||
                trCode == CardScenarioCode.POINTS_BEING_CALCULATED.value)
    ) {
        return CardType.LIVE_POINTS
    }

    if (utCode == UserScenarioCode.LIVE_CREATE.value) {
        return CardType.LIVE_CREATE_TEAM
    }

    // Must precede the general TRANSFER branch below, which would otherwise return MANAGE_TEAM for
    // these codes.
    if (utCode == UserScenarioCode.TRANSFER.value && (trCode == CardScenarioCode.POINTS_OK.value ||
                trCode == CardScenarioCode.POINTS_BEING_CALCULATED.value)
    ) {
        return CardType.MATCH_DAY_SCORE
    }

    if (utCode == UserScenarioCode.POST_NO_TEAM.value) {
        return CardType.TOP_PERFORMER
    }
    if (utCode == UserScenarioCode.SUBSTITUTION.value) {
        return CardType.SUBSTITUTION
    }
    if (utCode == UserScenarioCode.TRANSFER.value) {
        return if (trCode == CardScenarioCode.PRE_KNOWN_FIXTURE.value) {
            CardType.FIXTURE_ANNOUNCED
        } else
            if (trCode == CardScenarioCode.PRE_SQUAD_ANNOUNCED.value) CardType.FINAL_CARD else CardType.MANAGE_TEAM
    }
    if (utCode == UserScenarioCode.CREATE.value) {
        return CardType.CREATE_TEAM
    }
    // Any unrecognised utCode also falls back to CREATE_TEAM.
    return CardType.CREATE_TEAM
}

fun getOverviewCardTrackParams(config: Config): Bundle = bundleOf(
    "brand" to config.brand,
    "list" to config.list,
    "index" to 0
)

/**
 * An Int with no matching viewType, for example 11, yields CREATE_TEAM.
 */
fun Int.toFeatureCardType(): CardType {
    return CardType.values().firstOrNull {
        this == it.viewType
    } ?: CardType.CREATE_TEAM
}
