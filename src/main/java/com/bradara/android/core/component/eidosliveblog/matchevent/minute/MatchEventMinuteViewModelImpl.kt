/*
 * Holds a match event's minute text and the text that follows it, built by splitting one string
 * such as "45' +2" at the apostrophes; the part after the minute is exposed as the extra minute.
 */
package com.bradara.android.core.component.eidosliveblog.matchevent.minute

import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteViewModel

class MatchEventMinuteViewModelImpl(
    override val minute: String?,
    private val description: String?,
) : MatchEventMinuteViewModel
{
    companion object
    {
        // Splits the text at the apostrophes into the minute and the text that follows it
        fun parse(minuteWithDescription: String?): MatchEventMinuteViewModelImpl
        {
            // For "45' +2" the pieces are "45" and "+2", giving minute "45'" and description "+2";
            // any third piece is dropped.
            val minuteAndDescription = minuteWithDescription?.split("'")?.map { it.trim() }?.filter { it.isNotBlank() }
            return if (minuteAndDescription != null && minuteAndDescription.count() > 1)
            {
                MatchEventMinuteViewModelImpl(
                    minute = minuteAndDescription[0] + "'",
                    description = minuteAndDescription[1]
                )
            }
            else
            {
                // Input with one usable piece or none, such as "90'", or null, is kept whole as
                // the minute with no extra text.
                MatchEventMinuteViewModelImpl(
                    minute = minuteWithDescription,
                    description = null
                )
            }
        }
    }

    // Backed by the second split piece, so it is null whenever parse fell back.
    override val extraMinute: String?
        get() = description
}
