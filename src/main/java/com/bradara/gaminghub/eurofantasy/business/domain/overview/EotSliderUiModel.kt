/*
 * Holds the title, description and image URL shown by one slider item.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

data class EotSliderUiModel(
    val title: String,
    val desc: String,
    val imageUrl: String
)
