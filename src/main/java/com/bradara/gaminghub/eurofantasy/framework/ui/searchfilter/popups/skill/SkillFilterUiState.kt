/*
 * Derives the selected set and whether Clear and Select all are enabled from the list of skill
 * models, recomputing them on every access.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiState

/** The game's four positions. */
private val gameplaySkills = Skill.entries

data class SkillFilterUiState(
    val skills: List<SkillUiModel> = emptyList()
) : UiState {
    val selected: Set<Skill> get() = skills.mapNotNull { model -> model.skill.takeIf { model.isSelected } }.toSet()
    val isClearEnabled get() = selected.any { it in gameplaySkills }
    /**
     * False for an empty list.
     */
    val isSelectAllEnable get() = skills.any { !it.isSelected }
}
