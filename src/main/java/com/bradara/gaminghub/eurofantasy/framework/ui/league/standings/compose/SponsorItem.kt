/*
 * Renders the sponsor's PresentedBySponsor banner as a lazy list item, routing banner clicks to
 * uiEvent as SponsorBannerClick through SponsorBannerClickHandler.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.PresentedBySponsor

internal class SponsorItem(
    private val sponsor: Sponsor,
    private val uiEvent: (StandingUiEvent) -> Unit
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope
    ) {
        // remember keyed on uiEvent keeps one handler instance for each event sink, so recomposing
        // with the same sink passes the same onClick object.
        PresentedBySponsor(
            sponsor = sponsor,
            onClick = remember(uiEvent) { SponsorBannerClickHandler(uiEvent) }
        )
    }
}
