/*
 * Separate nullable lists of Android and IOS items; either may be null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config

data class TutorialCarousel(
    val android: List<Android>?,
    val ios: List<IOS>?
)
