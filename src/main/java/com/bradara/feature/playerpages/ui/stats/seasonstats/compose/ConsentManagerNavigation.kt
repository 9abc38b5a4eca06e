package com.bradara.feature.playerpages.ui.stats.seasonstats.compose

import androidx.appcompat.app.AppCompatActivity
import com.bradara.feature.homefeed.presentation.config.IConsentManagerOpener

/**
 * The navigation to the consent manager's layer, run on the activity that shows the screens; [isUpdateConsent] when
 * the user changes a consent given before.
 */
class ConsentManagerNavigation(
    private val isUpdateConsent: Boolean,
    private val opener: IConsentManagerOpener,
) : (AppCompatActivity) -> Unit {
    override fun invoke(activity: AppCompatActivity) {
        opener.showConsentLayer(isUpdateConsent)
    }
}
