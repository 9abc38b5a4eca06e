/*
 * Applies a chosen list of skills as the skill filter and keeps every other current filter option.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

private class SkillsFilterSelected(
    private val fragment: TransferSearchFilterFragment
) : (List<Skill>) -> Unit {

    override fun invoke(skills: List<Skill>) {
        val fm = fragment.viewModel.filterManager
        // When no filter options are set yet, a fresh FilterOptions supplies the defaults.
        val current = fm.getFilterOptions().value ?: FilterOptions()
        fm.setFilterApplied(current.copy(skill = skills))
    }
}
