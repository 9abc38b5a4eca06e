package com.bradara.feature.core.tracking.global

import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.feature.core.tracking.ScreenTrackingDefinition

/** Tracks the screen of [definition] under its URL (e.g. "profile/"). */
fun GlobalTrackerHelper.trackScreen(definition: ScreenTrackingDefinition) {
    GlobalTracker.get().trackEvent(ScreenTrackingEvent(definition.screenNameSuffix))
}
