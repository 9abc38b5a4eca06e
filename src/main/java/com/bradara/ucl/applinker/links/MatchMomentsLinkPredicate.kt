/*
 * Decides whether a link belongs to match moments, with the constructor index choosing between the
 * universal link check and the push notification check. Both accept a null link and return false
 * for it.
 */
package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

public class MatchMomentsLinkPredicate(
    val matchMomentsLink: MatchMomentsLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    // Index 0 checks universal links, any other index push notification links
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            // Requires both competitionSlug and type params before isValid is consulted.
            0 -> {
                val link = any as UniversalLink?
                link != null &&
                    link.destination == "MATCH_MOMENTS" &&
                    link.params.containsKey("competitionSlug") &&
                    link.params.containsKey("type") &&
                    link.isValid()
            }

            else -> {
                val link = any as PushNotificationLink?
                "MATCH_MOMENTS" == link?.linkType()
            }
        }
}
