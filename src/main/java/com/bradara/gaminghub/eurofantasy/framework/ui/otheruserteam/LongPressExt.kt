/*
 * Turns a view's touch stream into press and release callbacks. holdCallback runs as soon as the
 * finger goes down, and releasedCallback runs when the finger lifts or the gesture is cancelled.
 * Each callback can come with haptic feedback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import android.annotation.SuppressLint
import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View

@SuppressLint("ClickableViewAccessibility")
fun View.setPressAndHoldListener(holdCallback: () -> Unit, releasedCallback: () -> Unit) {
    // Set on DOWN and cleared on UP or CANCEL, so releasedCallback fires at most once per press.
    var isPressed = false

    setOnTouchListener { _, event ->
        when (event.action) {
            // A cancel counts as a release, so the caller's hold state is never left switched on.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isPressed) {
                    isPressed = false

                    // VIRTUAL_KEY_RELEASE is only available from API 27
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY_RELEASE)
                    }

                    releasedCallback()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                isPressed = true

                // Uses the same API check as the release branch, so older devices get no feedback
                // on either edge.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    this.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                }
                holdCallback()
            }
        }
        // Returning true consumes every event, so the view's own click and long-click handling
        // never runs.
        true
    }
}
