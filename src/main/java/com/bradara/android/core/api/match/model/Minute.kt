package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

/**
 * The match minute.
 *
 * - [normal]: The normal minute of the match.
 * - [injury]: The injury time of the match.
 */
@JsonClass(generateAdapter = true)
data class Minute(
    val normal: Int,
    val injury: Int?,
)
