/*
 * Wraps the list of Android entries for a tutorial carousel.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class TutorialCarousel(
    val android: List<Android>
)
