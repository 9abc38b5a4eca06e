/*
 * Lazy list item that shows the note string given at construction as a standing page note, padded
 * 16dp horizontally.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.eurofantasy.framework.ui.StandingPageNote

@Suppress("FunctionName")
internal class LeagueDashboardNoteItem(
    private val note: String,
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        // The scope is only the receiver; Note renders the same text whatever scope is passed.
        with(lazyItemScope) {
            Note()
        }
    }

    @Composable
    private fun Note() =
        StandingPageNote(Modifier.padding(horizontal = 16.dp), note)
}
