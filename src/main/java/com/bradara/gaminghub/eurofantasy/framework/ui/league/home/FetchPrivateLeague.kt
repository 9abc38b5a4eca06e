/*
 * Returns the result of the view model's private league fetch, which may be null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague

internal suspend fun fetchPrivateLeague(model: LeagueHomeViewModel): PrivateLeague?{
   return model.fetchPrivateLeague()
}
