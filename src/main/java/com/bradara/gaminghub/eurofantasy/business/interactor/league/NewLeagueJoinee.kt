/*
 * Forwards a league id and a match-day id to the data source's new-joinee call. It returns that
 * call's ResourceNew, whose NewJoineeData may be null, unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject

/** The members who joined a private league since a match day. */
class NewLeagueJoinee @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(leagueId: String, mdId: Int): ResourceNew<NewJoineeData?> =
        leagueDataSource.getNewJoinee(leagueId, mdId)
}
