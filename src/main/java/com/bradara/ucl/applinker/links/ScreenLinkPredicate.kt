package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink

/**
 * Whether a universal link (index 0) or a push (any other index) opens [screen] (home, the groups): a link of that
 * destination with its competition's slug, or a push for that screen.
 */
class ScreenLinkPredicate(
    val screen: String,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        isLinkFor(any, functionIndex, screen, pushTarget = PushNotificationLink::getScreen)
}
