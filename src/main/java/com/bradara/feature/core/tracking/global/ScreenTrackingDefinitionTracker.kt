package com.bradara.feature.core.tracking.global

import android.content.Context
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.feature.core.tracking.ScreenTrackingDefinition

/** Tracks the screen of [definition] under its URL (e.g. "profile/"). */
fun GlobalTrackerHelper.trackScreen(definition: ScreenTrackingDefinition) {
    GlobalTracker.get().trackEvent(ScreenTrackingEvent(definition.screenNameSuffix))
}

/** The name of the screen of [this] for the trackers that name screens (the video player's): its URL, as [trackScreen] tracks it. */
@Suppress("UNUSED_PARAMETER")
fun ScreenTrackingDefinition.toScreenName(context: Context): String = screenNameSuffix
