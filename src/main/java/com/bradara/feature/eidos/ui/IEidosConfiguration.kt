package com.bradara.feature.eidos.ui

import java.util.Date

/** What the app sets for its editorial (Eidos) screens: when a video may be watched, their clicks, the servers' host. */
interface IEidosConfiguration {

    /** Whether a video of [subtype] published at [publishDate] may be watched now; else it is coming soon. */
    fun isAvailable(subtype: String?, publishDate: Date?): Boolean

    fun clickListeners(): ClickListeners

    /** The host of the servers' environment, which the ad requests name. */
    fun environmentHost(): String

    interface ClickListeners {
        /** A coming-soon video of match [matchId] (in [language]) was tapped. */
        fun onComingSoonVideoClicked(competitionId: String, matchId: String, title: String?, language: String?)
    }
}
