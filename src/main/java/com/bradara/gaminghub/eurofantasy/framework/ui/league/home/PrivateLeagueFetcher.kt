/*
 * Suspending wrapper that fetches the private league through the league home view model; the
 * result may be null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague

internal class PrivateLeagueFetcher(
    private val viewModel: LeagueHomeViewModel
) {

    suspend operator fun invoke(): PrivateLeague? {
        return viewModel.fetchPrivateLeague()
    }

}
