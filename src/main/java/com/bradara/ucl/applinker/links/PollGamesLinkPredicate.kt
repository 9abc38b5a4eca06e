/*
 * Decides whether a link targets poll games, matching universal links by destination and push
 * notifications against the type collection held by the injected PollGamesLink.
 */
package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

public class PollGamesLinkPredicate(
    val pollGamesLink: PollGamesLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    // Index 0 checks universal links, any other index push notification links
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link?.destination == "POLLGAMES"
            }

            else -> {
                // A null link yields a null type, which matches only if that collection holds
                // null.
                val link = any as PushNotificationLink?
                link?.linkType() in pollGamesLink.pushNotificationTypes
            }
        }
}
