/*
 * Returns the single ShowTeamPickerDialog effect on every call and takes no input.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

internal object ShowTeamPickerDialogEffect : () -> PlayerFilterEffect {
    override fun invoke() = PlayerFilterEffect.ShowTeamPickerDialog
}
