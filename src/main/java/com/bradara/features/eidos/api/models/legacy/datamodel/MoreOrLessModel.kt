package com.bradara.features.eidos.api.models.legacy.datamodel

/**
 * A live blog post that holds a more-or-less game: the reference of the match event the game is played for.
 */
data class MoreOrLessModel(
    val eventRef: String,
)
