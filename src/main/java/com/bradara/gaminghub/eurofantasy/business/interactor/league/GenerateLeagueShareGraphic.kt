/*
 * Asks the league data source for one league's share graphic and returns that call's ResourceNew
 * unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.LeagueShareGraphicData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.ShareGraphicAspectRatio
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject

/** A league's share graphic in the given shape, made by the league service. */
class GenerateLeagueShareGraphic @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    /**
     * The league id, code, name and aspect ratio reach the data source in that order; the
     * graphic's shape follows the ShareGraphicAspectRatio given here.
     */
    suspend operator fun invoke(
        leagueId: String,
        leagueCode: String,
        leagueName: String,
        aspectRatio: ShareGraphicAspectRatio,
        useDefaultFileType: Boolean,
    ): ResourceNew<LeagueShareGraphicData?> =
        leagueDataSource.getLeagueShareGraphic(leagueId, leagueCode, leagueName, aspectRatio)
}
