package com.bradara.ucl.applinker

import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Opens the place a universal link or a push notification points at: the first of the app's links (in
 * [AppLinkerLinksSortedBy] order) that matches it handles it.
 */
@Singleton
class AppLinker @Inject constructor(
    private val links: Set<@JvmSuppressWildcards AppLink>,
    private val rsRepository: RSRepository,
) {
    private val sortedLinks: List<AppLink> by lazy { links.sortedWith(AppLinkerLinksSortedBy()) }

    /** Opens [url]; false when no link of the app opens it. */
    fun open(url: String, openedFromBackground: Boolean): Boolean {
        val link = UniversalLink.parse(url, rsRepository.getUniversalLinks())
        val appLink = sortedLinks.firstOrNull { it.matches(link) } ?: return false
        appLink.handle(UniversalLinkAppLinkerOutput(link, link.queryParams["competitionId"]), TrackingParams(url, null), openedFromBackground)
        return true
    }

    /** Opens the push notification of payload [data]; false when no link of the app opens it. */
    fun open(data: Map<String, String>, openedFromBackground: Boolean): Boolean {
        val link = PushNotificationLink(data)
        val appLink = sortedLinks.firstOrNull { it.matches(link) } ?: return false
        appLink.handle(PushNotificationAppLinkerOutput(link, data["competitionId"]), null, openedFromBackground)
        return true
    }
}
