package com.bradara.android.core.ui.view.sponsor

/**
 * Holds the sponsor bar data; both colors are int values passed straight to the view.
 */
data class SponsorBarViewModelImpl(
    override val title : String,
    override val logoUrl: String,
    override val trackingName: String,
    override val titleColor: Int,
    override val backgroundColor: Int) : SponsorBarViewModel
