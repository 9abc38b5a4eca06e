/*
 * Minute text and optional extra-minute text for one match event.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.minute

interface MatchEventMinuteViewModel {
    val minute: String?
    val extraMinute: String?
}
