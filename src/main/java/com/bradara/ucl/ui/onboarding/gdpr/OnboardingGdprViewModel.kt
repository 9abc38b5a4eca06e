/*
 * Runs the accept action in viewModelScope. It opens the consent manager, suspends until that
 * flow's first emission, and only then reports GDPR_DONE to the onboarding flow.
 */
package com.bradara.ucl.ui.onboarding.gdpr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.ucl.helper.onboarding.OnboardingAction
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import com.bradara.ucl.helper.opener.ConsentManagerOpener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The consent step's work: it opens the consent manager and, once the user has answered, goes on. */
@HiltViewModel
class OnboardingGdprViewModel @Inject constructor(
    private val consentManagerOpener: ConsentManagerOpener,
    private val onboardingFlowManager: OnboardingFlowManager,
) : ViewModel() {

    fun onAcceptClicked() {
        viewModelScope.launch {
            // The emitted value is discarded, so any answer moves on. If the flow completes
            // without emitting, first throws and GDPR_DONE is never sent.
            consentManagerOpener.openConsentManager(isUpdateConsent = false).first()
            onboardingFlowManager.handleAction(OnboardingAction.GDPR_DONE)
        }
    }
}
