/*
 * Wraps the list of calendar days found under the JSON key data.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MatchCalendar(
    val data: List<MatchCalendarDay>
)
