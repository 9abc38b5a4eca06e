/*
 * Maps a My Team pitch-toggle translation key, given as the receiver string, to a drawable
 * resource id. There are two variants, one for the filter control and one for its popup.
 * TOTAL_POINTS and MD_POINTS share a points icon, and any unmatched string returns null, so
 * callers must handle a missing icon.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam

import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.framework.datasource.PitchToggleEnum

fun String.getMyTeamFilterIconResId(): Int? {
    // Branches are tested in order and the first match wins; if two toggles shared a transKey, the
    // earlier branch would decide.
    return when {
        this == PitchToggleEnum.PRICE.transKey -> R.drawable.uclfantasy_ic_myteam_filter_price
        this == PitchToggleEnum.FIXTURES.transKey ->R.drawable.uclfantasy_ic_myteam_filter_fixture
        this == PitchToggleEnum.DATE.transKey -> R.drawable.uclfantasy_ic_myteam_filter_date
        this == PitchToggleEnum.TOTAL_POINTS.transKey || this == PitchToggleEnum.MD_POINTS.transKey -> R.drawable.uclfantasy_ic_myteam_filter_point
        else -> null
    }
}

/**
 * Mirrors the mapping above with popup drawables; a toggle added to one function needs adding to
 * the other.
 */
fun String.getMyTeamFilterPopupIconResId(): Int? {
    return when {
        this == PitchToggleEnum.PRICE.transKey -> R.drawable.uclfantasy_ic_myteam_filter_popup_price
        this == PitchToggleEnum.FIXTURES.transKey ->R.drawable.uclfantasy_ic_myteam_filter_popup_fixture
        this == PitchToggleEnum.DATE.transKey -> R.drawable.uclfantasy_ic_myteam_filter_popup_date
        this == PitchToggleEnum.TOTAL_POINTS.transKey || this == PitchToggleEnum.MD_POINTS.transKey -> R.drawable.uclfantasy_ic_myteam_filter_popup_points
        else -> null
    }
}
