package com.bradara.features.infoprompt

import android.os.Bundle
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper

/** The tracking of the in-app review and feedback prompts. */
object InAppReviewTrackingHelper {
    object Event {
        /** The user's [answer] to a prompt shown on [previousScreen]. */
        fun track(answer: String, previousScreen: String) {
            GlobalTrackerHelper.trackEvent(
                Bundle().apply {
                    putString("action", answer)
                    putString("screen_name", previousScreen)
                },
                "in_app_review",
            )
        }
    }
}
