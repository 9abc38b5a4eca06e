package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/** Whether a universal link (index 0: a team's page with its id) or a push (any other index) is the team link's. */
class TeamDetailHandler(
    val teamDetailLink: TeamDetailLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null && link.destination == "TEAM_DETAIL" && link.params.containsKey("competitionSlug") &&
                    link.params.containsKey("id") && link.isValid()
            }

            else -> "TEAM_DETAIL" == (any as PushNotificationLink?)?.linkType()
        }
}
