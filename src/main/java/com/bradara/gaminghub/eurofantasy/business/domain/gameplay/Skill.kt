package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerSkill

/** A player's position on the pitch: its skill id in the feeds and its label, translated once the game's translations are in. */
enum class Skill(val id: Int, val key: String, var short: String) {
    GOALKEEPER(PlayerSkill.GK, "gk", "GK"),
    DEFENDER(PlayerSkill.DEF, "def", "DEF"),
    MIDFIELDER(PlayerSkill.MID, "mid", "MID"),
    FORWARD(PlayerSkill.FWD, "fwd", "FWD")
}

/** Puts the game's translation of each position into its label; a missing translation keeps the label. */
fun loadTranslationIntoSkill(store: Store) {
    Skill.entries.forEach { skill -> skill.short = store.getTranslation(skill.key) { skill.short } }
}

/** The position of a skill id (1 goalkeeper to 4 forward); null for another id. */
fun getSkillBasedOnIndex(id: Int): Skill? = Skill.entries.firstOrNull { it.id == id }
