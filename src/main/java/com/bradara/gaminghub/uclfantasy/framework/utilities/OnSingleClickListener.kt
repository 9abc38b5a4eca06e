/*
 * Runs onSingleClick only when more than 600ms have passed since the previous click.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currTime = SystemClock.uptimeMillis()
        val elapsedTime: Long = currTime - lastClickTime
        // Updated even when a click is suppressed. With clicks at 1000, 1500 and 2200, the second
        // click is dropped (500ms) and the third runs (700ms).
        lastClickTime = currTime

        if (elapsedTime <= MIN_CLICK_INTERVAL) return
        onSingleClick(v)
    }

    abstract fun onSingleClick(view: View?)
    companion object {
        private const val MIN_CLICK_INTERVAL: Long = 600
    }
}
