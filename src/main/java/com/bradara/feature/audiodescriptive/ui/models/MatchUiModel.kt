/*
 * Plain display data for one match row, with its date and hours as preformatted text.
 */
package com.bradara.feature.audiodescriptive.ui.models

data class MatchUiModel(
    val matchId: String,
    val title: String,
    val accessibilityTitle: String,
    val dateText: String,
    val fromHourText: String,
    val toHourText: String,
)
