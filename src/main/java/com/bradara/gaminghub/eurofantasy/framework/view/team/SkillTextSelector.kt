/*
 * Turns an item's player skill into text, giving the literal "null" when either the player or its
 * skill is missing.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerAndPosition

private object SkillTextSelector : (PlayerAndPosition) -> CharSequence {
    override fun invoke(item: PlayerAndPosition): CharSequence {
        return if (item.player?.skill == null) {
            "null"
        } else {
            item.player?.skill.toString()
        }
    }
}
