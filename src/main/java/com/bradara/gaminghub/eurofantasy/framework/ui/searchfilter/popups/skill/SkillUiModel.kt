/*
 * Pairs a skill with its selection flag for display. The comparator treats models with the same
 * skill as one item and compares whole models for content, so toggling a selection redraws that
 * card in place.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.popups.skill

import androidx.recyclerview.widget.DiffUtil
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill

data class SkillUiModel(
    val skill: Skill,
    val isSelected: Boolean
) {
    companion object {
        val SkillUiModelComparator = object : DiffUtil.ItemCallback<SkillUiModel>() {
            override fun areContentsTheSame(
                oldItem: SkillUiModel,
                newItem: SkillUiModel
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: SkillUiModel,
                newItem: SkillUiModel
            ) = oldItem.skill == newItem.skill
        }
    }
}
