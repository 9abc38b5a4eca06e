package com.bradara.feature.core.navigation

/** Opens the user's profile (for the competition [competitionId], the current one when null). */
interface ProfileOpener {
    fun open(competitionId: String?)
}
