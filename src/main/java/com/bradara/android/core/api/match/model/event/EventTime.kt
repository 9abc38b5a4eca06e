/*
 * Gives an event's match time, where only minute is required.
 */
package com.bradara.android.core.api.match.model.event

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventTime(
    val injuryMinute: Int?,
    val minute: Int,
    val second: Int?
)
