/*
 * Handles a tap on a dismissible card. It may first record the card's version as dismissed, then
 * either switches the home tab for an in-app route or opens the card's URL in a web view.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.deeplink.DeeplinkRoute
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeTab
import com.bradara.gaminghub.eurofantasy.framework.ui.rules.WebViewFragment

suspend fun OverviewFragment.handleDismissibleCardClick(card: Card.DismissibleCard) {
    if (card.dismissCardAfterRedirection) {
        // This is stored before any navigation, so the dismissal is saved even when no redirection
        // follows.
        dismissibleCardPrefManager.setDismissCardVersion(card.persistKey, card.version)
    }

    if (card.inAppRedirection) {
        // Routes match without regard to case. A null route, the home route or an unknown route
        // leaves the tab unchanged.
        when (card.route?.lowercase()) {
            DeeplinkRoute.LEAGUES.routeName.lowercase() -> homeViewModel.setSelectTab(HomeTab.Leagues())
            DeeplinkRoute.MATCHES.routeName.lowercase() -> homeViewModel.setSelectTab(HomeTab.Matches)
            DeeplinkRoute.MANAGE_TEAM.routeName.lowercase() -> homeViewModel.setSelectTab(HomeTab.MyTeam())
            DeeplinkRoute.HOME.routeName.lowercase() -> {}
            else -> {}
        }
    } else {
        // With no URL nothing opens. A missing title becomes an empty string.
        card.redirectionUrl?.let { url ->
            fantasyNavigate(
                WebViewFragment(card.redirectionUrlTitle ?: "", url),
                "RulesFragment"
            )
        }
    }
}
