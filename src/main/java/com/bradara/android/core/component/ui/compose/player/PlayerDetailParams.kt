package com.bradara.android.core.component.ui.compose.player

/** Where a player's page opens: the competition, and the phase and season (null: the current ones). */
data class PlayerDetailParams(val competitionId: String, val phase: String?, val season: String?)
