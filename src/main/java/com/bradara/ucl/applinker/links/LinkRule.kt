package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/**
 * The written link predicates' rule: a universal link (index 0) is [destination]'s when its pattern holds the
 * competition's slug and [params] and it is valid; a push (any other index) when its [pushTarget] is [destination].
 */
internal fun isLinkFor(
    any: Any?,
    functionIndex: Int,
    destination: String,
    vararg params: String,
    pushTarget: (PushNotificationLink) -> String? = PushNotificationLink::linkType,
): Boolean =
    if (functionIndex == 0) {
        val link = any as UniversalLink?
        link != null && link.destination == destination && link.params.containsKey("competitionSlug") &&
            params.all { link.params.containsKey(it) } && link.isValid()
    } else {
        destination == (any as PushNotificationLink?)?.let(pushTarget)
    }
