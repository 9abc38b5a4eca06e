/*
 * Kick-off time with a required date and an optional dateTime.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class KickOffTime(
  val date: Date,
  val dateTime: Date?
)
