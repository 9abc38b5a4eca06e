package com.bradara.feature.core.navigation

/** Opens the home screen, the end of the start and of the onboarding. */
interface HomeOpener {
    fun openHome()
}
