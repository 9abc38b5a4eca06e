/*
 * Lists the user actions the skill filter dialog sends to its view model: toggling one skill,
 * clearing all and selecting all.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class SkillFilterUiEvent : UiEvent {
    data class ToggleSkillSelected(val skill: Skill) : SkillFilterUiEvent()
    data object ClearAllTeam : SkillFilterUiEvent()
    data object SelectAllTeam : SkillFilterUiEvent()
}
