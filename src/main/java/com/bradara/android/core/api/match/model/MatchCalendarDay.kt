/*
 * One calendar day, read from JSON with a required non-null date.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchCalendarDay(
    val date: Date
)
