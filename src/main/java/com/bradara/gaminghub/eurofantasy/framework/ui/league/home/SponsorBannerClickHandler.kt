/*
 * Adapts a callback that takes a String into one fixed UI event.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

/**
 * Sends [LeagueHomeUiEvent.SponsorBannerClick]; the clicked value is ignored.
 */
internal class SponsorBannerClickHandler(
    private val uiEvent: (LeagueHomeUiEvent) -> Unit
) : (String) -> Unit {
    /**
     * The String argument is dropped, so every call sends the same event.
     */
    override fun invoke(@Suppress("UnusedParameter") url: String) {
        uiEvent(LeagueHomeUiEvent.SponsorBannerClick)
    }
}
