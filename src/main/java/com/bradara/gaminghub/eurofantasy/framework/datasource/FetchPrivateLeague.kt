/*
 * Fetches a private league page by delegating to leagueService, with page_no and top converted to
 * decimal strings before the call.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.pri.PrivateLeagueE

internal suspend fun LeagueDataSourceImpl.fetchPrivateLeague(url:String,page_no:Int,top:Int) : BaseResponse<PrivateLeagueE> {
     return leagueService.getPrivateLeague(url, page_no.toString(),top.toString())
}
