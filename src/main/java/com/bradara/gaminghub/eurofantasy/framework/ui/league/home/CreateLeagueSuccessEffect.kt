/*
 * Builds the effect shown after a league is created. It pairs a bundle describing the new league
 * with a success message taken from the result.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class CreateLeagueSuccessEffect(
    private val info: LeagueInfo?,
    private val resource: Resource<LeagueInfo?>
) : () -> LeagueHomeUiEffect {

    override fun invoke(): LeagueHomeUiEffect {
        // A null info yields the string "null" here, because toString on a null receiver returns
        // "null".
        val leagueId = info?.legid.toString()
        val leagueName = info?.legname ?: ""
        val leagueCode = info?.legcode ?: ""
        // Member count and limit are fixed at 0 and "0" rather than read from info.
        val leagueInfoBundle = LeagueInfoBundle(
            leagueId = leagueId,
            leagueName = leagueName,
            totalMembers = 0,
            limit = "0",
            leagueCode = leagueCode
        )
        // The cast requires a Resource.Success; any other subtype makes invoke throw
        // ClassCastException, and a null message becomes empty text.
        return LeagueHomeUiEffect.CreateLeagueSuccess(
            leagueInfoBundle = leagueInfoBundle,
            leagueCreatedSuccessfully = LeagueCreatedSuccessfully(
                messageData = MessageData.success(
                    message = (resource as Resource.Success).message ?: ""
                )
            )
        )
    }

}
