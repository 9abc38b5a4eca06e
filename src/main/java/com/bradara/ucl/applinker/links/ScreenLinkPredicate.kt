package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/**
 * Whether a universal link (index 0) or a push (any other index) opens [screen] (home, the groups): a link of that
 * destination with its competition's slug, or a push for that screen.
 */
class ScreenLinkPredicate(
    val screen: String,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null && link.type == screen && link.params.containsKey("competitionSlug") && link.hasValidMeta()
            }

            else -> screen == (any as PushNotificationLink?)?.getScreen()
        }
}
