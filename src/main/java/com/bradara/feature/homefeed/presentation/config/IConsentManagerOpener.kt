package com.bradara.feature.homefeed.presentation.config

import kotlinx.coroutines.flow.Flow

/** Opens the consent manager; the flow tells whether the user gave consent. */
interface IConsentManagerOpener {
    fun openConsentManager(isUpdateConsent: Boolean = false): Flow<Boolean>

    /** Shows the consent manager's layer, the screen the navigation to the consent manager leads to. */
    fun showConsentLayer(isUpdateConsent: Boolean)
}
