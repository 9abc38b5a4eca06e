package com.bradara.feature.match.ui.match.data

import com.bradara.feature.match.ui.data.ContentStatus
import com.bradara.feature.match.ui.data.LineupStatus
import java.util.Date

/**
 * A match as a match unit shows it: its status, whether its line-up is out, and its kick-off.
 */
data class MatchItem(
    val id: String,
    val status: ContentStatus,
    val lineupStatus: LineupStatus,
    val dateTime: Date?
)
