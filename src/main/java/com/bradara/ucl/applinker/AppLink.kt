package com.bradara.ucl.applinker

import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/**
 * One place of the app that a universal link or a push notification can open. The app's links come into a set
 * (the link modules), which [AppLinker] tries in the order of their [id] ([AppLinkerLinksSortedBy]).
 */
interface AppLink {
    val id: Int
    val key: String

    /** Whether this link opens [link]. */
    fun matches(link: UniversalLink): Boolean

    /** Whether this link opens [link]. */
    fun matches(link: PushNotificationLink): Boolean

    /** Opens the place for [output]; [openedFromBackground] is true when the app was not in front. */
    fun handle(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean)
}
