package com.bradara.feature.core.navigation

/** Opens the user's teams: his favourite and the teams he follows. */
interface YourTeamsOpener {
    fun open()
}
