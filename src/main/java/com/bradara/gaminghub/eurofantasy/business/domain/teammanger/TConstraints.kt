package com.bradara.gaminghub.eurofantasy.business.domain.teammanger

/**
 * The squad rules the team manager applies: squad size, budget, players per club and the slots
 * of each skill (1 goalkeeper, 2 defender, 3 midfielder, 4 forward).
 */
class TConstraints(
    val maxPlayers: Int = 0,
    val maxBudget: Double = 0.0,
    val slotsPerTeam: Int = 0,
    val slotsForSkills: HashMap<Int, Int> = HashMap()
)
