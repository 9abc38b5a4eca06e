package com.bradara.feature.core.navigation

/** Opens web pages in the app's in-app browser, over the current screen. */
interface InAppBrowserOpener {
    /** Opens [url]; a [isSparrowUrl] page is one of the app's own forms. */
    fun open(url: String, isSparrowUrl: Boolean)

    /** Opens [url] for the competition [competitionId]. */
    fun openUrl(competitionId: String, url: String)

    /** Opens the legal notice of the competition [competitionId]. */
    fun openLegalNotice(competitionId: String)
}
