package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

public class MatchLinkPredicate(
    val matchLink: MatchLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    // Index 0 checks universal links, any other index push notification links
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null &&
                    link.destination == "MATCH" &&
                    link.params.containsKey("competitionSlug") &&
                    link.params.containsKey("matchId") &&
                    link.isValid()
            }

            else -> {
                val link = any as PushNotificationLink?
                "MATCH" == link?.linkType()
            }
        }
}
