/*
 * Pairs a competition phase with the string resource id shown for it in the dropdown rows.
 */
package com.bradara.android.core.ui.component.controls.dropdown.phase

import androidx.annotation.StringRes

import com.bradara.android.core.component.data.CompetitionPhaseModel

data class PhaseViewModel(
    val phase: CompetitionPhaseModel,
    @StringRes val title: Int
) {
}
