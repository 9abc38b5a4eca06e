package com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard

/** The points of one match day on the game card (the user's, or the average). */
data class MDPoints(val md: Int, val points: Float)
