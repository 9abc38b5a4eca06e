/*
 * Data record for one match day: an id, two names and two dates, all non-null.
 */
package com.bradara.android.core.api.match.model

import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchDay(
    val id: String,
    val dateFrom: Date,
    val dateTo: Date,
    val name: String,
    val longName: String
)
