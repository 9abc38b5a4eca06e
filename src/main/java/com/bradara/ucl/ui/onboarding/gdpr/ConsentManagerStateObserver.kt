package com.bradara.ucl.ui.onboarding.gdpr

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** Passes on whether the user gave consent in the consent manager's layer opened last. */
@Singleton
class ConsentManagerStateObserver @Inject constructor() {

    private val state = MutableSharedFlow<Boolean>(replay = 1)

    val consentState: Flow<Boolean> = state

    /** A layer opens: the answer of the one before is no longer the current one. */
    fun reset() {
        state.resetReplayCache()
    }

    fun onConsentResult(consent: Boolean) {
        state.tryEmit(consent)
    }
}
