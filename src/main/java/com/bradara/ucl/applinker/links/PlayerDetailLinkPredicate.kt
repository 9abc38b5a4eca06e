package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/** Whether a universal link (index 0: a player's page with its id) or a push (any other index) is the player link's. */
class PlayerDetailLinkPredicate(
    val playerDetailLink: PlayerDetailLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null && link.destination == "PLAYER_DETAIL" && link.params.containsKey("competitionSlug") &&
                    link.params.containsKey("playerId") && link.isValid()
            }

            else -> "PLAYER_DETAIL" == (any as PushNotificationLink?)?.linkType()
        }
}
