/*
 * Hosts the event companion settings in a Compose view: the view model loads on creation, the
 * screen reads it, and close pops the parent back stack.
 */
package com.bradara.feature.eventcompanion.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/** The event companion's settings, opened over the profile by its event companion row. */
@AndroidEntryPoint(Fragment::class)
class EventCompanionSettingsFragment : Hilt_EventCompanionSettingsFragment() {

    /**
     * Scoped to this fragment, so it outlives configuration changes.
     */
    val viewModel: EventCompanionSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment recomputes the state on its retained
        // view model.
        viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(inflater.context).apply {
            setContent { EventCompanionSettingsScreen(viewModel) { parentFragmentManager.popBackStack() } }
        }
}
