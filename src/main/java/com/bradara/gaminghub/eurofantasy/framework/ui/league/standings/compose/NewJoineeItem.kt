/*
 * Renders the new-joinee message card as a lazy list item, with its view-added-manager click
 * sending ManagerAddedDisclosureClick through uiEvent.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent

internal class NewJoineeItem(
    private val data: NewJoineeMessageCardData,
    private val uiEvent: (StandingUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // Keying remember on uiEvent reuses one ManagerAddedClickAction until a different event
        // sink is passed in.
        NewJoineeMessageCard(
            newJoineeMessageCardData = data,
            viewAddedManagerClick = remember(uiEvent) { ManagerAddedClickAction(uiEvent) }
        )
    }
}
