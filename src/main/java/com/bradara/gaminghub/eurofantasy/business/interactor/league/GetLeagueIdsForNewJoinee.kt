package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject

/** The ids of the leagues the user joined since the last game day. */
class GetLeagueIdsForNewJoinee @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(): ResourceNew<List<String>?> = leagueDataSource.getAllNewJoineeLeagueList()
}
