package com.bradara.android.core.component.lineup

/**
 * Layout flags for a line-up card, in the order of the card's parts: its borders and margins, then
 * its starting eleven, bench, tactical pitch and coaches sections. None has a default, so callers set all six.
 */
data class LineupUIConfig(val showBorders: Boolean,
                          val addTopBottomMargin: Boolean,
                          val showStartingEleven: Boolean,
                          val showBench: Boolean,
                          val showTacticalLineup: Boolean,
                          val showCoaches: Boolean)
