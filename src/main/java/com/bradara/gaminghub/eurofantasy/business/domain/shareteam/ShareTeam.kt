package com.bradara.gaminghub.eurofantasy.business.domain.shareteam

/**
 * A shared team's graphics: the image and the page that show it.
 */
data class ShareTeam(
    val imageUrl: String,
    val htmlUrl: String,
)
