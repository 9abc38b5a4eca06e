/*
 * Stateless singleton returning the ShowSkillPickerDialog effect every time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

internal object ShowSkillPickerEffect : () -> PlayerFilterEffect {
    override fun invoke() = PlayerFilterEffect.ShowSkillPickerDialog
}
