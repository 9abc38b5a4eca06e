package com.bradara.gaminghub.eurofantasy.business.domain.config

/** One slide of the end-of-tournament promo: its heading and description keys and its image. */
data class EotSlider(
    val sliderHeading: String,
    val sliderDescription: String,
    val uri: String,
    val imgVersion: Int?,
)
