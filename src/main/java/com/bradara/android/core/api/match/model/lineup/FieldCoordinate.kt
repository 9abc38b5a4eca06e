/*
 * Holds an x and a y integer position, both required.
 */
package com.bradara.android.core.api.match.model.lineup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FieldCoordinate(
    val x: Int,
    val y: Int
)
