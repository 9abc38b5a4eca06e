package com.bradara.gaminghub.eurofantasy.business.domain.sponsors

/**
 * The game's partner for an event period: its name, logo and intro text, and the address its
 * appearances are reported to.
 */
data class Sponsor(
    val id: String?,
    val name: String?,
    val imageUrl: String?,
    val introText: String?,
    val trackingUrl: String?,
    val eventStartDate: String?,
    val eventEndDate: String?,
    /** Where a tap on the sponsor leads. */
    val hyperLink: String? = null,
    /** The sponsor's banner over the pitch. */
    val pitchSponsorImageUrl: String? = null,
    val backgroundColor: String? = null,
    val secondaryColor: String? = null
)
