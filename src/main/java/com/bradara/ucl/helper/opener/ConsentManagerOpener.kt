/*
 * Opens the consent manager by requesting navigation to a consent destination and handing it this
 * opener, then returns the shared state observer's flow to the caller. When showConsentLayer runs,
 * the observer is reset and the SDK layer is opened. The SDK's answer is fed into that same
 * observer, so callers of openConsentManager receive results from a layer shown later.
 */
package com.bradara.ucl.helper.opener

import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.homefeed.presentation.config.IConsentManagerOpener
import com.bradara.feature.playerpages.ui.stats.seasonstats.compose.ConsentManagerNavigation
import com.bradara.ucl.ui.onboarding.gdpr.ConsentManagerStateObserver

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

import net.consentmanager.cm_sdk_android_v3.CMPManager

@Singleton
class ConsentManagerOpener @Inject constructor(
    private val navigator: Navigator,
    private val cmpManager: CMPManager,
    private val consentManagerStateObserver: ConsentManagerStateObserver,
) : IConsentManagerOpener {

    /**
     * The flow is returned straight after the navigation request without waiting, so the caller
     * must collect it to see any later consent result.
     */
    override fun openConsentManager(isUpdateConsent: Boolean): Flow<Boolean> {
        navigator.navigate(
            ConsentManagerNavigation(
                isUpdateConsent = isUpdateConsent,
                opener = this
            )
        )
        return consentManagerStateObserver.consentState
    }

    /** Opens the consent manager's layer; its answer goes to the state observer. */
    override fun showConsentLayer(isUpdateConsent: Boolean) {
        // The reset runs before the layer opens, so it is in place before the SDK callback can
        // report a result.
        consentManagerStateObserver.reset()
        cmpManager.openConsentLayer { consentManagerStateObserver.onConsentResult(it) }
    }
}
