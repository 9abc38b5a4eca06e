/*
 * Holds one related player's identifiers, display text, image and logo links, gender, and whether
 * its url opens in a browser.
 */
package com.bradara.feature.playerpages.ui.overview.model

import com.bradara.feature.common.datamodels.general.Gender

/**
 * Name, image, logos and url may be null, so readers must handle missing values; fallbackImageRes
 * can be left out when building one.
 */
data class RelatedPlayer(
    val competitionId: String,
    val seasonYear: String,
    val id: String,
    val name: String?,
    val fieldPosition: String,
    val imageUrl: String?,
    val fallbackImageRes: Int = 2131232192,
    val clubLogoUrl: String?,
    val teamLogoUrl: String?,
    val shouldOpenInBrowser: Boolean,
    val url: String?,
    val gender: Gender,
)
