/*
 * Emits the stateless NavigateToSponsorPage effect each time it is invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

internal object HandleEventNavigateToSponsorPage : () -> LeagueHomeUiEffect {
    override fun invoke(): LeagueHomeUiEffect = LeagueHomeUiEffect.NavigateToSponsorPage
}
