/*
 * Stacks the sponsor banner at the top of a start-aligned column. Beneath it, a new-joinee message
 * card appears only when the dashboard state allows invites and carries card data. Both click
 * handlers wrap the same UI event callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.NewJoineeMessageCard
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.PresentedBySponsor

@Suppress("FunctionName")
internal class LeagueDashboardSponsorItem(
    private val sponsor: Sponsor,
    private val uiEvents: (LeagueDashboardUiEvent) -> Unit,
    private val uiState: LeagueDashboardUiState,
) {

    /**
     * Unlike the other dashboard items, this one never uses lazyItemScope.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keying remember on uiEvents keeps one handler across recompositions and builds a new
            // one only when the callback changes.
            PresentedBySponsor(sponsor, remember(uiEvents) { SponsorBannerClickHandler(uiEvents) })
            // The card needs showInviteUi to be true and newJoineeCardData to be non-null. If
            // either check fails, only the banner is shown.
            if (uiState.showInviteUi)
                uiState.newJoineeCardData?.let {
                    NewJoineeMessageCard(it, remember(uiEvents) { ManagerAddedDisclosureClickHandler(uiEvents) })
                }
        }
    }
}
