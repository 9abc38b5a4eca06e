/*
 * Holds an away and a home score as two non-null integers, marked for a generated Moshi adapter.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalScore(
    val away: Int,
    val home: Int
)
