package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.datasource.PitchToggleEnum

/**
 * The pitch filter capsule's icon for a filter item's translation key, or null for a key without
 * one. Callers use it as `getMyTeamFilterIconResId(key)` and as `key.getMyTeamFilterIconResId()`.
 */
val getMyTeamFilterIconResId: String.() -> Int? = {
    when (this) {
        PitchToggleEnum.PRICE.transKey -> R.drawable.eurofantasy_ic_myteam_filter_price
        PitchToggleEnum.FIXTURES.transKey -> R.drawable.eurofantasy_ic_myteam_filter_fixture
        PitchToggleEnum.DATE.transKey -> R.drawable.eurofantasy_ic_myteam_filter_date
        // Total points and match day points share one icon.
        PitchToggleEnum.TOTAL_POINTS.transKey, PitchToggleEnum.MD_POINTS.transKey -> R.drawable.eurofantasy_ic_myteam_filter_point
        else -> null
    }
}

/** The same item's icon in the filter popup's rows (dark, on the popup's white). */
val getMyTeamFilterPopupIconResId: String.() -> Int? = {
    when (this) {
        PitchToggleEnum.PRICE.transKey -> R.drawable.eurofantasy_ic_myteam_filter_popup_price
        PitchToggleEnum.FIXTURES.transKey -> R.drawable.eurofantasy_ic_myteam_filter_popup_fixture
        PitchToggleEnum.DATE.transKey -> R.drawable.eurofantasy_ic_myteam_filter_popup_date
        PitchToggleEnum.TOTAL_POINTS.transKey, PitchToggleEnum.MD_POINTS.transKey -> R.drawable.eurofantasy_ic_myteam_filter_popup_point
        else -> null
    }
}
