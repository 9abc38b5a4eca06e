/*
 * Shows goal celebrations for incoming match notifications, but only while the activity is neither
 * finishing nor destroyed.
 */
package com.bradara.ucl.ui

import com.bradara.android.core.service.matchevent.EmotiveGoalNotification
import com.bradara.android.core.service.matchevent.GoalInAppNotification
import com.bradara.android.core.service.matchevent.MatchNotification

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class MainActivityHeadsUpCollector(private val context: MainActivity) : FlowCollector<MatchNotification> {
    override suspend fun emit(value: MatchNotification) {
        // A notification that arrives once the activity is closing is dropped, not queued.
        if (context.isFinishing.not() && context.isDestroyed.not()) {
            try {
                // Only the two goal notification types produce UI; every other match notification
                // is ignored.
                when (value) {
                    is EmotiveGoalNotification -> {
                        context.showEmotiveGoalCelebration(value)
                    }

                    is GoalInAppNotification -> {
                        context.showGoalInAppCelebration(value)
                    }

                    else -> {} // no implementation required
                }

            } catch (e: Exception) {
                // Any exception from showing a celebration is logged with its message and
                // swallowed, so collection of later notifications continues.
                Timber.e("GOAL CELEBRATION: Error while showing showGoalCelebrationPanel: ${e.message}")
            }
        }
    }
}
