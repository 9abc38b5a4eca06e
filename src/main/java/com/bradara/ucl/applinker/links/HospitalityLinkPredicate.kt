package com.bradara.ucl.applinker.links

import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

/** Whether a universal link (index 0) or a push (any other index) is the hospitality link's. */
class HospitalityLinkPredicate(
    val hospitalityLink: HospitalityLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean =
        when (functionIndex) {
            0 -> {
                val link = any as UniversalLink?
                link != null && link.destination == "HOSPITALITY" && link.params.containsKey("competitionSlug") && link.isValid()
            }

            else -> "HOSPITALITY" == (any as PushNotificationLink?)?.linkType()
        }
}
