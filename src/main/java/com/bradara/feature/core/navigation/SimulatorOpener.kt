package com.bradara.feature.core.navigation

/** Opens the standings simulator that the info prompt [name] points to. */
interface SimulatorOpener {
    fun open(name: String)
}
