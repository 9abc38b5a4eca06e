package com.bradara.android.core.ui.view.sponsor

import com.bradara.android.core.rest.model.feeditem.BaseTeaser

/**
 * Wraps a sponsor bar view model so it can sit among BaseTeaser list items ("presented by" row).
 */
data class SponsorBarViewModelTeaser(
    val sponsorBarViewModel: SponsorBarViewModel
) : BaseTeaser()
