/*
 * A Hilt-injected fragment built on ComposableFragment; its composable body is empty, so it draws
 * nothing of its own.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.compose.runtime.Composable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.ComposableFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComposableFragment::class)
class StandingPageNoteFragment : Hilt_StandingPageNoteFragment() {
    @Composable
    override fun GetComposable() {

    }
}
