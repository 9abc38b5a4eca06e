/*
 * Adapts the sponsor banner's String-taking click callback so that it sends the fixed
 * StandingUiEvent.SponsorBannerClick to the event sink.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose

import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.StandingUiEvent

internal class SponsorBannerClickHandler(private val uiEvent: (StandingUiEvent) -> Unit) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        uiEvent(StandingUiEvent.SponsorBannerClick)
    }
}
