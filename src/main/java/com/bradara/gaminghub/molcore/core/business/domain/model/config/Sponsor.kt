package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Data class representing a sponsor.
 *
 * @property imageUrl The URL of the sponsor's image.
 * @property introText The introductory text for the sponsor.
 * @property introTextColor The color of the introductory text.
 * @property hyperLink The hyperlink associated with the sponsor.
 * @property backgroundColor The background color for the sponsor.
 * @property name The name of the sponsor.
 * @property mainSponsor The main sponsor.
 * @property sponsorCode The sponsor code.
 */
@Parcelize
data class Sponsor(
    val imageUrl: String = "",
    val introText: String = "",
    val introTextColor: String = "",
    val hyperLink: String = "",
    val backgroundColor: String = "",
    val name: String? = "",
    val mainSponsor: String = "",
    val sponsorCode: String? = null

) : Parcelable
