package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/** Whether a universal link (index 0: a competition's statistics page) or a push (any other index) is the statistics link's. */
class StatisticsLinkPredicate(
    val statisticsLink: StatisticsLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null && link.destination == "STATISTICS" && link.params.containsKey("competitionSlug") && link.isValid()
            }

            else -> "STATISTICS" == (any as PushNotificationLink?)?.linkType()
        }
}
