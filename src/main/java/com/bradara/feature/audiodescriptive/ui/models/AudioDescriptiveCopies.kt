/*
 * Bundles the screen's copy strings and content descriptions, and builds one spoken-friendly
 * description for a match from its title, date and hour range; for live matches the live copy
 * takes the place of the date.
 */
package com.bradara.feature.audiodescriptive.ui.models

import android.content.Context
import com.bradara.feature.audiodescriptive.R

/**
 * Holds the audio descriptive copies and content descriptions
 */
data class AudioDescriptiveCopies(
    val descriptionCopy: String,
    val liveNowCopy: String,
    val faqButtonContentDescription: String,
    val upcomingMatchesSectionTitleCopy: String,
    val upcomingMatchesSectionTitleContentDescription: String
) {

    /**
     * Builds the title, then either the live copy or the date, then the two hours with the "to"
     * string between them. For example, live "Final" from 20:00 to 22:00 gives "Final. " +
     * liveNowCopy + ". 20 00" + to + "22 00".
     */
    fun buildDescription(
        context: Context,
        matchTitle: String,
        shortDate: String,
        fromHour: String,
        toHour: String,
        isLive: Boolean
    ): String {
        // "HH:mm" becomes "HH mm"
        val fromHourContentDescription = fromHour.replace(Regex("([0-9]{1,2}):([0-9]{1,2})"), "$1 $2")
        val toHourContentDescription = toHour.replace(Regex("([0-9]{1,2}):([0-9]{1,2})"), "$1 $2")

        return StringBuilder(matchTitle).apply {
            append(". ")
            if (isLive) {
                append(liveNowCopy)
                append(". ")
            } else {
                append(shortDate)
                append(" ")
            }
            append(fromHourContentDescription)
            append(context.getString(R.string.to))
            append(toHourContentDescription)
        }.toString()
    }

}
