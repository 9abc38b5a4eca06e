package com.bradara.ucl.ui.debug.goalcelebration

/** A competition that the goal celebration's debug screen can pick. */
class CompetitionSelectorData(val id: String, val name: String)

/** A player that the goal celebration's debug screen can pick: his [name] and shirt [number]. */
class PlayerSelectorData(val id: String, val name: String, val number: String?)
