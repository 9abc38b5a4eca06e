/*
 * A link put together from loosely typed functions: two predicates decide whether a universal link
 * or a push is matched, and a three-argument handler opens it. Both matches calls first check the
 * link's content type against the remote settings, so a switched-off type matches nothing and
 * AppLinker goes on to the next link. The functions are stored with star-projected types and cast
 * to Any? forms only when called.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/**
 * A link made of its parts: [universalLinkPredicate] and [pushNotificationPredicate] tell whether it opens a universal
 * link or a push, [handler] opens it. A link of a [contentType] that the remote settings turn off opens nothing.
 */
class AnyAppLink(
    override val id: Int,
    override val key: String,
    val contentType: CoreContent.Type?,
    private val universalLinkPredicate: Function1<*, *>,
    private val pushNotificationPredicate: Function1<*, *>,
    private val rsRepository: RSRepository,
    private val handler: Function3<*, *, *, *>,
) : AppLink {

    override fun matches(link: UniversalLink): Boolean = isEnabled() && test(universalLinkPredicate, link)

    override fun matches(link: PushNotificationLink): Boolean = isEnabled() && test(pushNotificationPredicate, link)

    /**
     * The handler receives the output, the tracking params and the background flag in that order;
     * its parameter types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun handle(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        (handler as Function3<Any?, Any?, Any?, Any?>).invoke(output, trackingParams, openedFromBackground)
    }

    /**
     * Enabled with no content type, when the remote settings hold no content for it (null), or
     * when its flag is true; only an explicit false turns it off.
     */
    private fun isEnabled(): Boolean = contentType == null || rsRepository.getContent(contentType)?.enabled != false

    /**
     * Only a result equal to true counts, so a predicate returning false, null or a non-Boolean
     * value does not match.
     */
    @Suppress("UNCHECKED_CAST")
    private fun test(predicate: Function1<*, *>, link: Any): Boolean = (predicate as Function1<Any?, Any?>).invoke(link) == true

    companion object {
        operator fun invoke(
            id: Int,
            key: String,
            contentType: CoreContent.Type?,
            universalLinkPredicate: Function1<*, *>,
            pushNotificationPredicate: Function1<*, *>,
            rsRepository: RSRepository,
            handler: Function3<*, *, *, *>,
        ): AnyAppLink = AnyAppLink(id, key, contentType, universalLinkPredicate, pushNotificationPredicate, rsRepository, handler)
    }
}
