/*
 * Hosts the consent step's Compose screen in a fragment. Its view is a ComposeView whose content
 * calls OnboardingGdprScreen with the fragment-scoped, Hilt-provided view model.
 */
package com.bradara.ucl.ui.onboarding.gdpr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** The onboarding's consent (GDPR) step: the user goes through the consent manager, then the onboarding goes on. */
@AndroidEntryPoint(Fragment::class)
class OnboardingGdprScreenFragment : Hilt_OnboardingGdprScreenFragment() {

    /**
     * Scoped to this fragment, so the view model and the work it launches outlive configuration
     * changes.
     */
    val viewModel: OnboardingGdprViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            // The qualified call picks the fragment's Content, because ComposeView has a Content
            // of its own.
            setContent { this@OnboardingGdprScreenFragment.Content() }
        }

    @Composable
    fun Content() {
        OnboardingGdprScreen(viewModel)
    }
}
