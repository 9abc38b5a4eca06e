package com.bradara.gaminghub.molcore.core.eventtracking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.bradara.gaminghub.molcore.Event
import javax.inject.Inject

/**
 * The game's analytics, handed to its screens through LocalTracking. The host gives no analytics here, so the
 * events are only put together, not sent.
 */
class Track @Inject constructor() {

    /** The screen's parameters: its path, with each of [params]' placeholders (e.g. "{quizId}") and its value. */
    fun getScreenParams(path: String, params: Map<String, String?> = emptyMap()): Bundle =
        bundleOf("path" to path, *params.map { (key, value) -> key to value }.toTypedArray())

    fun getScreenParam(path: String): Bundle = getScreenParams(path)

    fun trackScreen(gaData: Bundle?) {}

    fun trackCTA(eventName: Event, gaData: Bundle?) {}

    fun trackNotificationPopCta(gaData: Bundle?) {}
}
