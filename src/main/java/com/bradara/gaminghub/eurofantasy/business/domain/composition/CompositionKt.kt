package com.bradara.gaminghub.eurofantasy.business.domain.composition

import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerSkill

/**
 * How many players of a skill (1 goalkeeper, 2 defender, 3 midfielder, 4 forward) the formation
 * fields; null for another skill or a count the formation doesn't give.
 */
fun Composition.countForSkill(skill: Int): Int? = when (skill) {
    PlayerSkill.GK -> gk
    PlayerSkill.DEF -> def
    PlayerSkill.MID -> mid
    PlayerSkill.FWD -> fwd
    else -> null
}

/** All the players the formation fields. */
fun Composition.size(): Int = (gk ?: 0) + (def ?: 0) + (mid ?: 0) + (fwd ?: 0)

/**
 * The id of the formation that the starters (the players off the bench) make, among [compositions]; null when none
 * of them has as many goalkeepers, defenders, midfielders and forwards.
 */
fun List<com.bradara.gaminghub.eurofantasy.business.domain.player.Player>.findFormationId(compositions: List<Composition>?): Int? {
    val starters = filter { it.benchPosition == 0 }.groupingBy { it.skill }.eachCount()
    return compositions?.firstOrNull { c -> (PlayerSkill.GK..PlayerSkill.FWD).all { skill -> (c.countForSkill(skill) ?: 0) == (starters[skill] ?: 0) } }?.compId
}
