package com.bradara.android.core.ui.sponsor

/**
 * View model
 */
interface SRPSponsorsViewModel {

    /**
     * Logo size
     */
    val logoSize: Int

    /**
     * Urls of sponsors for the first row
     */
    val firstRowSponsorImageUrls: List<String>

    /**
     * Urls of sponsors for the second row
     */
    val secondRowSponsorImageUrls: List<String>?

}
