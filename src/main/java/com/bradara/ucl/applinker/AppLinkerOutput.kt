package com.bradara.ucl.applinker

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/** What a link handler gets: the link it opens, from a push notification or a universal link. */
sealed class AppLinkerOutput {
    /** The competition the link is for, or null for the current one. */
    abstract val competitionId: String?
}

class PushNotificationAppLinkerOutput(
    val notification: PushNotificationLink,
    override val competitionId: String?,
) : AppLinkerOutput()

class UniversalLinkAppLinkerOutput(
    val link: UniversalLink,
    override val competitionId: String?,
) : AppLinkerOutput()
