package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill

/**
 * Labels a skill by its short name.
 */
private object SkillShortNameMapper : (Skill) -> CharSequence {
    /**
     * Returns skill.short as it is, with no formatting or fallback.
     */
    override fun invoke(skill: Skill): CharSequence = skill.short
}
