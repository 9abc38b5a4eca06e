package com.bradara.feature.eventcompanion.settings

/** Opens the event companion's settings. */
interface EventCompanionSettingsOpener {
    fun openEventCompanionSettings()
}
