package com.bradara.android.core.ui.view.sponsor

/**
 * What a sponsor bar shows: the sponsor's title and logo in its colours, and the name it is tracked under.
 */
interface SponsorBarViewModel {
    val title: String
    val logoUrl: String
    val trackingName: String
    val titleColor: Int
    val backgroundColor: Int
}
