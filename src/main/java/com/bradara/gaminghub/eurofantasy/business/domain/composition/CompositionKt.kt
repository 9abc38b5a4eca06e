package com.bradara.gaminghub.eurofantasy.business.domain.composition

/**
 * How many players of a skill (1 goalkeeper, 2 defender, 3 midfielder, 4 forward) the formation
 * fields; null for another skill or a count the formation doesn't give.
 */
fun Composition.countForSkill(skill: Int): Int? = when (skill) {
    1 -> gk
    2 -> def
    3 -> mid
    4 -> fwd
    else -> null
}

/** All the players the formation fields. */
fun Composition.size(): Int = (gk ?: 0) + (def ?: 0) + (mid ?: 0) + (fwd ?: 0)
