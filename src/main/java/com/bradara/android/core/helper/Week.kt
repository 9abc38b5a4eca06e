package com.bradara.android.core.helper

import java.util.Date

/** A week of matches, from its [start] to its [end]; weeks are equal by their bounds. */
data class Week(val start: Date, val end: Date)
