package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment and its base class through this annotation.
 */
@AndroidEntryPoint
class StandingPageNoteFragment : BaseComposeFragment() {
    @Composable
    override fun GetComposable() {

    }
}
