/*
 * Backs the position filter sheet through BaseViewModel's state loop. The first state has one row
 * per Skill entry in enum order, selected when the FilterOptions passed under "filter_option" list
 * that skill. Each event rewrites the whole list through setState, so the state keeps one row per
 * skill in that order.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The position filter's sheet: the four positions, those of the filter it was opened with
 * selected; a tap toggles one, and select all / clear set them all.
 */
@HiltViewModel
class SkillFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<SkillFilterUiEvent, SkillFilterUiState, UiEffect>() {

    /**
     * Null when the sheet opens without that argument; then no position starts selected, because
     * the contains check is compared to true.
     */
    private val filterOptions = savedStateHandle.get<FilterOptions>("filter_option")

    override fun createInitialState(): SkillFilterUiState = SkillFilterUiState(
        skills = Skill.entries.map { SkillUiModel(it, filterOptions?.skill?.contains(it) == true) }
    )

    override fun handleEvent(event: SkillFilterUiEvent) {
        when (event) {
            is SkillFilterUiEvent.ToggleSkillSelected -> setState {
                // Only the tapped skill's row flips and the others are kept, so a second tap on
                // the same row restores it.
                copy(skills = skills.map { if (it.skill == event.skill) it.copy(isSelected = !it.isSelected) else it })
            }
            SkillFilterUiEvent.SelectAllTeam -> setState { copy(skills = skills.map { it.copy(isSelected = true) }) }
            SkillFilterUiEvent.ClearAllTeam -> setState { copy(skills = skills.map { it.copy(isSelected = false) }) }
        }
    }
}
